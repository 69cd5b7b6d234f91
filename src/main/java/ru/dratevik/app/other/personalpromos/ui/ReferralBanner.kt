/*
 * Renders the referral banner for a ReferralBannerState: a shimmer placeholder while loading,
 * nothing when empty, and for data one of four card layouts chosen by state.kind. The cards share
 * an amber rounded background, a heart image at the bottom end, a header with the orange points
 * count and an info icon, and an ad badge in the top corner. Every user event goes up through one
 * callback as a ReferralBannerAction that carries the same Data. Body texts come from plural
 * resources whose placeholders are filled with styled numbers by the private String.format
 * overload at the end of the file, so the number spans survive as an AnnotatedString.
 */
package ru.dratevik.app.other.personalpromos.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.material3.Text
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import ru.dratevik.app.R
import ru.dratevik.app.other.personalpromos.adapter.viewholder.ReferralBannerAction
import ru.dratevik.app.other.personalpromos.adapter.viewholder.ReferralBannerState
import ru.dratevik.uikit.AppDefaults
import ru.dratevik.uikit.badges.AdvBadge
import ru.dratevik.uikit.button.NormalButton
import ru.dratevik.uikit.button.TextButton
import ru.dratevik.uikit.button.PainterIconButton
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.effects.clickable
import ru.dratevik.uikit.shimmer.makeAnimationShimmer
import ru.dratevik.uikit.textview.SubtitleText
import ru.dratevik.uikit.textview.TextStyles
import ru.dratevik.uikit.textview.TitleText

/**
 * Puts a wide discounts button and a share icon in one row. The button's weight(1f) gives it all
 * the width the icon does not use. Both actions carry the same data, so the handler knows which
 * banner they came from.
 */
@Composable
private fun ActionButtons(
    data: ReferralBannerState.Data,
    onAction: (ReferralBannerAction) -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        NormalButton(
            onClick = { onAction(ReferralBannerAction.OpenDiscounts(data)) },
            background = AppColors.background,
            modifier = Modifier
                .weight(1f)
                .testTag("ReferralBanner:CallToActionButton")
        ) {
            TitleText(text = stringResource(id = R.string.referral_banner_view_discounts))
        }
        PainterIconButton(
            modifier = Modifier.testTag("ReferralBanner:ShareButton"),
            painter = painterResource(id = R.drawable.ic_referral_share),
            onClick = { onAction(ReferralBannerAction.ShareLink(data)) },
        )
    }
}

/**
 * Draws one 40dp cell for each step from 1 to data.total. A step counts as done when completed >=
 * step and then shows the smile image; otherwise it shows its dimmed number. For example, total 5
 * and completed 2 gives two smiles followed by "3", "4" and "5". A total of zero or less draws no
 * cells. The row scrolls horizontally when the cells are wider than the card.
 */
@Composable
private fun ProgressBar(
    data: ReferralBannerState.Data,
) {
    Row(
        modifier = Modifier
            .requiredHeight(40.dp)
            .horizontalScroll(rememberScrollState())
            .testTag("ReferralBanner:ProgressBar"),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        repeat(data.total) { index ->
            val step = index + 1

            Box(Modifier.size(40.dp), contentAlignment = Alignment.Center) {
                if (data.completed >= step) {
                    // requiredSize lets the 44dp image overflow the 40dp cell. The offset then
                    // shifts it 2dp right and 2dp up inside that cell.
                    Image(
                        modifier = Modifier
                            .offset(x = 2.dp, y = (-2).dp)
                            .requiredSize(44.dp)
                            .testTag("ReferralBanner:ProgressBarStepImage"),
                        painter = painterResource(id = R.drawable.referral_smile),
                        contentDescription = null,
                    )
                } else {
                    DimmedText(text = step.toString(), modifier = Modifier.requiredSize(40.dp))
                }
            }
        }

        // Because the row uses spacedBy(8.dp), this zero-width child adds one more 8dp gap after
        // the last cell. That gap leaves trailing space when the row is scrolled to its end.
        Spacer(Modifier.width(0.dp))
    }
}

/**
 * Centres the title text in the box the caller sizes and draws it at 35% opacity. ProgressBar uses
 * it for steps that are not done yet.
 */
@Composable
internal fun DimmedText(
    text: String,
    modifier: Modifier,
) {
    Box(
        modifier = modifier
            .alpha(0.35f)
            .drawWithContent { drawContent() },
        contentAlignment = Alignment.Center,
    ) {
        TitleText(text = text)
    }
}

/**
 * Public entry point. It switches on the state type, and the modifier reaches only the skeleton
 * and the card that is chosen.
 */
@Composable
fun ReferralBanner(
    state: ReferralBannerState,
    handleAction: (ReferralBannerAction) -> Unit,
    modifier: Modifier,
) {
    when (state) {
        is ReferralBannerState.Loading -> {
            ReferralSkeleton(modifier)
        }
        is ReferralBannerState.Empty -> Unit
        is ReferralBannerState.Data -> {
            // The effect key is constant, so the impression is sent once when the Data branch
            // enters composition. It is not sent again when later Data values arrive while this
            // branch stays composed. If the state passes through Loading or Empty and comes back,
            // the impression is sent again.
            LaunchedEffect(Unit) {
                handleAction(ReferralBannerAction.BannerImpression(state))
            }

            // This when covers four kinds, and each one maps to its own card composable below.
            when (state.kind) {
                ReferralKind.Active -> ActiveBanner(state, handleAction, modifier)
                ReferralKind.Progress -> ProgressBanner(state, handleAction, modifier)
                ReferralKind.Completed -> CompletedBanner(state, handleAction, modifier)
                ReferralKind.Inactive -> InactiveBanner(state, handleAction, modifier)
            }
        }
    }
}

/**
 * The inactive card has the "get up to" header, a fixed description and one full-width discounts
 * text button. It has no progress row and no share button.
 */
@Composable
private fun InactiveBanner(
    data: ReferralBannerState.Data,
    onAction: (ReferralBannerAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background is drawn with the small shape, and the following clip keeps children such as
    // the heart image and the badge inside the rounded corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = AppColors.amberTint,
                shape = AppDefaults.smallShape,
            )
            .clip(AppDefaults.smallShape),
    ) {
        // A Box stacks its children in order, so the heart drawn first sits under the text column
        // and the badge added last sits on top.
        Image(
            modifier = Modifier.align(Alignment.BottomEnd),
            painter = painterResource(id = R.drawable.referral_heart),
            contentDescription = null,
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppDefaults.defaultPadding),
        ) {
            HeaderRow(
                title = stringResource(R.string.referral_banner_header_get_up_to),
                data = data,
                onAction = onAction
            )

            Spacer(modifier = Modifier.height(4.dp))

            SubtitleText(
                modifier = Modifier.testTag("ReferralBanner:BodyText"),
                text = stringResource(R.string.referral_banner_description_inactive),
            )

            Spacer(modifier = Modifier.height(16.dp))

            TextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("ReferralBanner:CallToActionButton"),
                backgroundColor = AppColors.background,
                contentColor = AppColors.textPrimary,
                onClick = { onAction(ReferralBannerAction.OpenDiscounts(data)) },
                text = stringResource(R.string.referral_banner_view_discounts),
            )
        }

        // The badge is aligned to the top end with 4dp padding, and its click asks for the ad
        // information.
        AdvBadge(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(4.dp)
                .testTag("ReferralBanner:AdvBadge"),
            onCLick = { onAction(ReferralBannerAction.OpenAdInfo(data)) }
        )
    }
}


/**
 * The text names both counts, but the plural form is picked by total. For example, completed 2 and
 * total 5 selects the form for 5 and fills the placeholders with "2" and "5" in the p3 span style.
 */
@Composable
private fun ProgressBanner(
    data: ReferralBannerState.Data,
    onAction: (ReferralBannerAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on completed, so the styled number is rebuilt only when that count changes.
    val description = remember(data.completed) {
        buildAnnotatedString {
            withStyle(TextStyles.p3.toSpanStyle()) {
                append(data.completed.toString())
            }
        }
    }

    val totalText = remember(data.total) {
        buildAnnotatedString {
            withStyle(TextStyles.p3.toSpanStyle()) {
                append(data.total.toString())
            }
        }
    }

    // getQuantityString is called without format arguments, so it returns the raw pattern with its
    // placeholders. The filling happens in the file's format overload, which keeps the spans.
    val quantityString = LocalResources.current.getQuantityString(
        R.plurals.referral_banner_description_progress,
        data.total
    )

    // The AnnotatedString arguments select the private overload at the end of the file, which
    // returns the AnnotatedString that AnnotatedText takes.
    val text = quantityString.format(
        description,
        totalText,
    )

    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = AppColors.amberTint,
                shape = AppDefaults.smallShape,
            )
            .clip(AppDefaults.smallShape),
    ) {
        Image(
            modifier = Modifier.align(Alignment.BottomEnd),
            painter = painterResource(id = R.drawable.referral_heart),
            contentDescription = null,
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppDefaults.defaultPadding),
        ) {
            HeaderRow(
                title = stringResource(R.string.referral_banner_header_get_more),
                data = data,
                onAction = onAction,
            )

            Spacer(modifier = Modifier.height(4.dp))

            AnnotatedText(
                modifier = Modifier.testTag("ReferralBanner:BodyText"),
                text = text,
            )

            Spacer(modifier = Modifier.height(16.dp))

            ProgressBar(data)

            Spacer(modifier = Modifier.height(16.dp))

            ActionButtons(data, onAction)
        }

        AdvBadge(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(4.dp)
                .testTag("ReferralBanner:AdvBadge"),
            onCLick = { onAction(ReferralBannerAction.OpenAdInfo(data)) }
        )
    }
}

/**
 * The active card names only total, and total also picks the plural form. It shows the "get up to"
 * header and the action buttons, with no progress row.
 */
@Composable
private fun ActiveBanner(
    data: ReferralBannerState.Data,
    onAction: (ReferralBannerAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    val description = remember(data.total) {
        buildAnnotatedString {
            withStyle(TextStyles.p3.toSpanStyle()) {
                append(data.total.toString())
            }
        }
    }

    val quantityString = LocalResources.current.getQuantityString(
        R.plurals.referral_banner_description_active,
        data.total
    )

    // One placeholder is filled with the styled total. For example, total 3 puts "3" into the
    // pattern chosen for the quantity 3.
    val text = quantityString.format(description)

    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = AppColors.amberTint,
                shape = AppDefaults.smallShape,
            )
            .clip(AppDefaults.smallShape),
    ) {
        Image(
            modifier = Modifier.align(Alignment.BottomEnd),
            painter = painterResource(id = R.drawable.referral_heart),
            contentDescription = null,
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppDefaults.defaultPadding),
        ) {
            HeaderRow(
                title = stringResource(R.string.referral_banner_header_get_up_to),
                data = data,
                onAction = onAction
            )

            Spacer(modifier = Modifier.height(4.dp))

            AnnotatedText(
                modifier = Modifier.testTag("ReferralBanner:BodyText"),
                text = text,
            )

            Spacer(modifier = Modifier.height(16.dp))

            ActionButtons(data, onAction)
        }

        AdvBadge(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(4.dp)
                .testTag("ReferralBanner:AdvBadge"),
            onCLick = { onAction(ReferralBannerAction.OpenAdInfo(data)) }
        )
    }
}

/**
 * Here completed picks the plural form. The header is split over two fixed 25dp lines instead of
 * HeaderRow, and the padding is 16dp instead of the default. The card ends with the progress row
 * and has no action buttons.
 */
@Composable
private fun CompletedBanner(
    data: ReferralBannerState.Data,
    onAction: (ReferralBannerAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    val description = remember(data.completed) {
        buildAnnotatedString {
            withStyle(TextStyles.p3.toSpanStyle()) {
                append(data.completed.toString())
            }
        }
    }

    val quantityString = LocalResources.current.getQuantityString(
        R.plurals.referral_banner_description_done,
        data.completed
    )

    val text = quantityString.format(description)

    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = AppColors.amberTint,
                shape = AppDefaults.smallShape,
            )
            .clip(AppDefaults.smallShape),
    ) {
        // The 19dp downward offset pushes the heart past the card's bottom edge, and the Box clip
        // cuts off the part that falls outside.
        Image(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .offset(y = 19.dp),
            painter = painterResource(id = R.drawable.referral_heart),
            contentDescription = null,
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            Box(modifier = Modifier.requiredHeight(25.dp), contentAlignment = Alignment.CenterStart) {
                TitleText(
                    modifier = Modifier.testTag("ReferralBanner:HeaderPrefixText"),
                    color = AppColors.textPrimary,
                    text = stringResource(R.string.referral_banner_header_earned),
                    lineHeight = 1.55.sp,
                )
            }

            Row(
                modifier = Modifier.requiredHeight(25.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // points both selects the plural form and fills its placeholder. For example, 150
                // picks the form for 150 and prints 150 in orange.
                TitleText(
                    modifier = Modifier.testTag("ReferralBanner:HeaderPointsText"),
                    color = AppColors.orange,
                    text = pluralStringResource(
                        R.plurals.points,
                        data.points,
                        data.points
                    ),
                    lineHeight = 1.55.sp,
                )

                Spacer(Modifier.width(4.dp))

                // This info icon uses ic_about_referral, while HeaderRow uses ic_info_referral.
                // Both send OpenProgramTerms.
                Image(
                    modifier = Modifier
                        .size(24.dp)
                        .clickable { onAction(ReferralBannerAction.OpenProgramTerms(data)) }
                        .testTag("ReferralBanner:HeaderAboutIcon"),
                    painter = painterResource(id = R.drawable.ic_about_referral),
                    contentDescription = null,
                )
            }


            Spacer(modifier = Modifier.height(4.dp))

            // The body line height is set to 1.6em here, while the other cards keep the style's
            // own line height.
            AnnotatedText(
                modifier = Modifier.testTag("ReferralBanner:BodyText"),
                lineHeight = 1.6.em,
                text = text,
            )

            Spacer(modifier = Modifier.height(20.dp))

            ProgressBar(data)
        }

        AdvBadge(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(4.dp)
                .testTag("ReferralBanner:AdvBadge"),
            onCLick = { onAction(ReferralBannerAction.OpenAdInfo(data)) }
        )
    }
}

/**
 * Shared header of the active, progress and inactive cards: the title, a 3dp gap, the orange
 * points count and an info icon, all in a 20dp row centred vertically. Tapping the icon sends
 * OpenProgramTerms with the current data.
 */
@Composable
private fun HeaderRow(
    title: String,
    data: ReferralBannerState.Data,
    onAction: (ReferralBannerAction) -> Unit,
) {
    Row(
        modifier = Modifier.height(20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TitleText(
            modifier = Modifier.testTag("ReferralBanner:HeaderPrefixText"),
            color = AppColors.textPrimary,
            text = title,
        )

        Spacer(Modifier.width(3.dp))

        TitleText(
            modifier = Modifier.testTag("ReferralBanner:HeaderPointsText"),
            color = AppColors.orange,
            text = pluralStringResource(
                R.plurals.points,
                data.points,
                data.points
            )
        )

        Spacer(Modifier.width(4.dp))

        Image(
            modifier = Modifier
                .size(24.dp)
                .clickable { onAction(ReferralBannerAction.OpenProgramTerms(data)) }
                .testTag("ReferralBanner:HeaderAboutIcon"),
            painter = painterResource(id = R.drawable.ic_info_referral),
            contentDescription = null,
        )
    }
}

/**
 * A fixed 130dp placeholder shown while loading. The clip comes before the shimmer modifier, so
 * the shimmer is drawn inside the rounded shape.
 */
@Composable
private fun ReferralSkeleton(modifier: Modifier = Modifier) {
    Spacer(
        modifier = modifier
            .fillMaxWidth()
            .height(130.dp)
            .clip(AppDefaults.smallShape)
            .makeAnimationShimmer()
            .testTag("ReferralBanner:Skeleton")
    )
}

/**
 * Body text of a banner: the annotated text in the body style.
 */
@Composable
private fun AnnotatedText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    lineHeight: androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit.Unspecified,
) {
    // The default Unspecified lineHeight leaves the line height from TextStyles.body in place, and
    // a set value overrides it.
    Text(text = text, modifier = modifier, style = TextStyles.body, color = AppColors.textPrimary, lineHeight = lineHeight)
}

/**
 * Fills the format placeholders of this string (%s, %d, %1$s ...) with the annotated strings, in
 * order or by their index, keeping the spans of each argument.
 */
private fun String.format(vararg args: AnnotatedString): AnnotatedString = buildAnnotatedString {
    // last marks where the literal text not yet copied begins. next counts the unnumbered
    // placeholders seen so far.
    val pattern = this@format
    var last = 0
    var next = 0
    // The pattern matches only %s and %d, with an optional n$ position. Other sequences, such as
    // %% or %.1f, are not matched and are copied as literal text.
    Regex("%(\\d+\\$)?[sd]").findAll(pattern).forEach { match ->
        append(pattern.substring(last, match.range.first))
        // A positional group such as "2$" becomes 2 after dropping the "$", and then index 1 after
        // subtracting one. Unnumbered placeholders take next and increase it, so "%s of %s" uses
        // arguments 0 and 1.
        val index = match.groups[1]?.value?.dropLast(1)?.toInt()?.minus(1) ?: next++
        args.getOrNull(index)?.let { append(it) }
        // Moving last past the match makes the next literal copy start right after this
        // placeholder, so no text is copied twice.
        last = match.range.last + 1
    }
    // Copies the text after the last placeholder. A pattern with no placeholders is copied whole.
    append(pattern.substring(last))
}
