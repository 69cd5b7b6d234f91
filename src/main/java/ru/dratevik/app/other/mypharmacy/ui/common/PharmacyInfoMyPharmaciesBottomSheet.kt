/*
 * Shows a modal bottom sheet with the details of one pharmacy: a shimmering placeholder while the
 * state is Skeleton, or, for Data, the name with a tappable favorite icon, payment option chips, a
 * no-card-payment warning, the address, work time, phones and a link for reporting an error. State
 * flows in as PharmacyInfoMyPharmaciesState, and every user intent flows out through the
 * handleAction callback as a MyPharmaciesAction. The sheet composable wraps the content
 * composable, which picks the skeleton or data layout. The data layout keeps a local flag that
 * opens a second error sheet and clears it when that sheet reports back. Dismissing the main sheet
 * only sends HidePharmacyInfo, so the caller has to remove this composable for the sheet to go
 * away.
 */
package ru.dratevik.app.other.mypharmacy.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp
import ru.dratevik.app.R
import ru.dratevik.app.other.mypharmacy.ui.MyPharmaciesAction
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.shimmer.animationShimmer
import ru.dratevik.uikit.textview.TextStyles
import ru.dratevik.uikit.textview.buildSpannedAnnotatedString

/**
 * Hosts the pharmacy content in a Material 3 modal sheet with a white container and a soft-shadow
 * scrim. onDismissRequest runs when the user taps the scrim, presses back or swipes the sheet
 * down, and it is turned into HidePharmacyInfo. The drag handle is a full-width header image
 * shifted 4dp down. Only display cutout insets are passed as content insets, so system bar insets
 * are not added to the content padding here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PharmacyInfoMyPharmaciesBottomSheet(
    state: PharmacyInfoMyPharmaciesState,
    modifier: Modifier,
    handleAction: (MyPharmaciesAction) -> Unit,
) {
    // With skipPartiallyExpanded set to false the sheet may rest half open before full expansion.
    // Remembering the state keeps the sheet position across recompositions.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)

    ModalBottomSheet(
        onDismissRequest = { handleAction(MyPharmaciesAction.HidePharmacyInfo) },
        modifier = modifier,
        sheetState = sheetState,
        contentWindowInsets = { WindowInsets.displayCutout },
        containerColor = AppColors.white,
        scrimColor = AppColors.shadowSoft,
        dragHandle = {
            Image(
                painter = painterResource(R.drawable.ic_bottom_sheet_header_2),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .offset(y = (4).dp)
            )
        },
        content = {
            PharmacyInfoMyPharmaciesContent(
                state = state,
                handleAction = handleAction,
            )
        },
    )
}

/**
 * Picks the layout by state. Skeleton is an object matched by equality, and Data is matched by
 * type so its fields are available through smart cast. Every action raised by the data layout is
 * passed straight through to handleAction.
 */
@Composable
fun PharmacyInfoMyPharmaciesContent(
    state: PharmacyInfoMyPharmaciesState,
    handleAction: (MyPharmaciesAction) -> Unit,
) {
    Box {
        when (state) {
            PharmacyInfoMyPharmaciesState.Skeleton -> {
                PharmacyInfoMyPharmaciesSkeleton()
            }
            is PharmacyInfoMyPharmaciesState.Data -> {
                PharmacyInfoMyPharmaciesData(
                    data = state,
                    handleAction = { handleAction(it) },
                )
            }
        }
    }
}

/**
 * Placeholder that roughly mirrors the data layout so the sheet height changes less when data
 * arrives. From top to bottom: a title bar with a square for the favorite icon, five chip bars,
 * three icon-and-text rows each followed by a 1dp divider, and two short caption bars. Each bar is
 * clipped before animationShimmer, so the shimmer is drawn inside its rounded shape.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PharmacyInfoMyPharmaciesSkeleton() {
    Column(
        modifier = Modifier
            .padding(bottom = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        ) {
            // The bar takes all width left after the 22dp icon square. The 16dp end padding comes
            // before the clip, so the shimmer stops 16dp short of the icon, leaving a gap.
            Spacer(
                modifier = Modifier
                    .height(22.dp)
                    .weight(1f)
                    .padding(end = 16.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .animationShimmer(),
            )
            Spacer(
                modifier = Modifier
                    .size(22.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .animationShimmer()
            )
        }

        FlowRow(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The chip widths grow by 24dp per index: 92, 116, 140, 164 and 188dp. FlowRow wraps
            // them onto a new line when the row is too narrow, with 8dp gaps both ways.
            repeat(5) { index ->
                Spacer(
                    modifier = Modifier
                        .padding(vertical = 4.dp)
                        .size(width = 92.dp + (index * 24).dp, height = 28.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .animationShimmer(),
                )
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        ) {
            Spacer(
                modifier = Modifier
                    .size(20.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .animationShimmer()
            )
            Spacer(
                modifier = Modifier
                    .height(18.dp)
                    .fillMaxWidth(0.7f)
                    .padding(start = 6.dp)
                    .align(Alignment.CenterVertically)
                    .clip(RoundedCornerShape(10.dp))
                    .animationShimmer(),
            )
        }
        // Dividers span the full sheet width, not the 16dp-inset width of the rows, which matches
        // the dividers in the data layout.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(AppColors.scrimDim)
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        ) {
            Spacer(
                modifier = Modifier
                    .size(20.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .animationShimmer()
            )
            Spacer(
                modifier = Modifier
                    .height(18.dp)
                    .fillMaxWidth(0.6f)
                    .padding(start = 6.dp)
                    .align(Alignment.CenterVertically)
                    .clip(RoundedCornerShape(10.dp))
                    .animationShimmer(),
            )
        }
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(AppColors.scrimDim)
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        ) {
            Spacer(
                modifier = Modifier
                    .size(20.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .animationShimmer()
            )
            Spacer(
                modifier = Modifier
                    .height(18.dp)
                    .fillMaxWidth(0.6f)
                    .padding(start = 6.dp)
                    .align(Alignment.CenterVertically)
                    .clip(RoundedCornerShape(10.dp))
                    .animationShimmer(),
            )
        }
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(AppColors.scrimDim)
        )

        // The 20dp top padding matches the padding above the error caption in the data layout. The
        // two bars at 0.6 and 0.3 of the width stand in for that caption and the report link below
        // it.
        Spacer(
            modifier = Modifier
                .padding(top = 20.dp)
                .padding(horizontal = 16.dp)
                .height(12.dp)
                .fillMaxWidth(0.6f)
                .clip(RoundedCornerShape(10.dp))
                .animationShimmer()
        )
        Spacer(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .height(12.dp)
                .fillMaxWidth(0.3f)
                .clip(RoundedCornerShape(10.dp))
                .animationShimmer()
        )
    }
}

/**
 * Real content for a Data state. The Column uses spacedBy(8dp), so each child that is present adds
 * an 8dp gap. The optional blocks are left out entirely rather than drawn empty, so they leave no
 * stray gap. showError is held with remember, not rememberSaveable, so an open error sheet is
 * closed again after a configuration change.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PharmacyInfoMyPharmaciesData(
    data: PharmacyInfoMyPharmaciesState.Data,
    handleAction: (MyPharmaciesAction) -> Unit
) {
    var showError by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
        ) {
            // weight(1f) gives the name all width the icon does not need, so long names wrap
            // instead of pushing the favorite icon off screen.
            Text(
                text = data.name,
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 3.dp)
                    .testTag("PharmacyInfoMyPharmaciesBottomSheetTag_NameText"),
                color = Color.Black,
                style = TextStyles.title.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            )

            // Both the icon and the action it sends come from the state, so this tap sends
            // whatever action the current state supplies. A null indication turns off the ripple.
            // The remembered interaction source keeps one instance across recompositions.
            Image(
                painter = painterResource(data.favoriteIconRes),
                contentDescription = null,
                modifier = Modifier
                    .offset(y = (-1).dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {
                            handleAction(data.action)
                        }
                    )
                    .testTag("PharmacyInfoMyPharmaciesBottomSheetTag_FavoriteImage"),
            )
        }

        // Skipping the FlowRow for an empty list avoids an extra 8dp Column gap with nothing in
        // it.
        if (data.payOptions.isNotEmpty()) {
            FlowRow(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .testTag("PharmacyInfoMyPharmaciesBottomSheetTag_BadgesFlow"),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                data.payOptions.forEach { option ->
                    PayOptionChip(option = option, modifier = Modifier)
                }
            }
        }

        // Shown only when noCardPayment is true. The warning text comes from a string resource,
        // not from the state.
        if (data.noCardPayment) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .testTag("PharmacyInfoMyPharmaciesBottomSheetTag_WarningCardPayRow"),
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_icon_warning),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .offset(y = 1.dp)
                        .padding(start = 4.dp),
                    text = stringResource(R.string.not_pay_card_in_pharmacy),
                    style = TextStyles.caption,
                    color = AppColors.orange,
                )
            }
        }

        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
        ) {
            // The negative x offset and the 1.8dp y offset on the texts below shift only the
            // drawing, not the measured size, so they nudge alignment without changing the row
            // height.
            Image(
                painter = painterResource(R.drawable.ic_location_pharm),
                contentDescription = null,
                modifier = Modifier.size(20.dp).offset(x = (-2).dp).align(Alignment.CenterVertically),
            )
            // The displayed text is built by buildSpannedAnnotatedString from data.address,
            // data.addressHighlight, AppColors.mistBlue and a true flag. How the highlight is
            // applied is decided inside that helper.
            Text(
                text = buildSpannedAnnotatedString(
                    data.address,
                    data.addressHighlight,
                    AppColors.mistBlue,
                    true
                ),
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically)
                    .offset(y = 1.8.dp)
                    .padding(start = 6.dp)
                    .testTag("PharmacyInfoMyPharmaciesBottomSheetTag_AddressText"),
                color = Color.Black,
                style = TextStyles.body,
            )
        }

        // This divider is always drawn after the address. The dividers for work time and phones
        // live inside their own if blocks, so a hidden section leaves no doubled line.
        Spacer(modifier = Modifier.fillMaxWidth().height(1.dp).background(AppColors.scrimDim))

        // The work time row is shown only when the text contains something other than spaces
        if (data.workTime.any { it != ' ' }) {
            // Only the space character is checked. An empty string hides the row, since any finds
            // no character, but a string made only of tabs or line breaks still shows it.
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
            ) {
                Image(
                    modifier = Modifier
                        .padding(end = 2.dp)
                        .size(18.dp)
                        .align(Alignment.CenterVertically),
                    painter = painterResource(R.drawable.ic_time),
                    contentDescription = null)

                Text(
                    text = data.workTime,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .weight(1f)
                        .offset(y = 1.8.dp)
                        .padding(start = 6.dp)
                        .testTag("PharmacyInfoMyPharmaciesBottomSheetTag_WorkTime"),
                    style = TextStyles.body,
                    color = Color.Black,
                )
            }
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(AppColors.scrimDim),
            )
        }

        if (data.phones.isNotEmpty()) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
            ) {
                Image(
                    modifier = Modifier
                        .padding(end = 2.dp)
                        .size(18.dp)
                        .align(Alignment.CenterVertically),
                    painter = painterResource(R.drawable.ic_phone),
                    contentDescription = null)

                // Each phone is turned into markup by toClickableText, and the pieces are joined
                // with <br/>. Two phones A and B become "A<br/>B", which fromHtml renders as two
                // lines. removeSuffix drops at most one trailing space. TextLinkStyles paints any
                // link annotations produced by fromHtml in AppColors.link.
                Text(
                    text = AnnotatedString.fromHtml(
                        data.phones.joinToString(separator = "<br/>", transform = { it.toClickableText() })
                            .removeSuffix(" "),
                        linkStyles = TextLinkStyles(style = SpanStyle(color = AppColors.link)),
                    ),
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .weight(1f)
                        .offset(y = 1.8.dp)
                        .padding(start = 6.dp)
                        .testTag("PharmacyInfoMyPharmaciesBottomSheetTag_PhonesText"),
                    style = TextStyles.body,
                    color = Color.Black,
                )
            }
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(AppColors.scrimDim),
            )
        }

        // Static caption from resources, with font padding turned off so it sits tight against the
        // 20dp gap above it.
        Text(
            text = stringResource(R.string.pharmacy_error_text),
            style = TextStyles.caption.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            color = Color.Black,
            modifier = Modifier
                .padding(top = 20.dp)
                .padding(horizontal = 16.dp)
        )

        // Tapping this link only sets showError. The error sheet below is composed on the next
        // recomposition. No action is sent to handleAction at this point.
        Text(
            text = stringResource(R.string.pharmacy_details_send_error),
            style = TextStyles.caption.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { showError = true }
                )
                .testTag("PharmacyInfoMyPharmaciesBottomSheetTag_ErrorText"),
            color = AppColors.mistBlue,
        )
    }

    // The error sheet is composed outside the Column, so it is not laid out inside the content. It
    // gets data.errorState and two callbacks. The first only clears the flag. The second clears
    // the flag before it forwards the action, so the error sheet leaves composition even if the
    // forwarded action does not change the state.
    if (showError) {
        PharmacyInfoMyPharmaciesErrorSheet(
            data.errorState,
            { showError = false },
            {
                showError = false
                handleAction(it)
            }
        )
    }
}

/**
 * One payment badge: a black-tinted icon and a title, both looked up from resource ids held in the
 * option. The percent-based corner size is larger than half of the shorter side, which gives fully
 * rounded ends. clip comes before background so the fill follows the pill shape, and padding comes
 * last so the 8dp sits inside the colored area. Both rows that call this chip pass a plain
 * Modifier.
 */
@Composable
fun PayOptionChip(
    option: PharmacyInfoMyPharmaciesState.Data.PayOption,
    modifier: Modifier,
) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(60))
            .background(AppColors.paleMint)
            .padding(horizontal = 8.dp),
    ) {
        Icon(
            painter = painterResource(option.iconRes),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterVertically),
            tint = Color.Black,
        )
        Text(
            text = stringResource(option.titleRes),
            color = Color.Black,
            style = TextStyles.badge,
            modifier = Modifier.padding(start = 4.dp)
        )
    }
}
