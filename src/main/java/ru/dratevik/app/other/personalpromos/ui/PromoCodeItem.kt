/*
 * Renders one entry of the personal promo list. PromoCodeItemContent shows a full card for
 * PromoCodeData, a shimmering placeholder for PromoCodeSkeleton, and nothing for any other item.
 * The card stacks a text block with the description and expiry, then a Divider, then a row with
 * the code in a pill beside a copy button. The caller's action handler becomes the card's copy
 * callback, so pressing copy passes the PromoCodeData itself to that handler. Every visible part
 * carries a PromoCodeItemTags test tag for UI tests.
 */
package ru.dratevik.app.other.personalpromos.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em

import ru.dratevik.app.R
import ru.dratevik.app.other.personalpromos.adapter.viewholder.PromoCodeData
import ru.dratevik.app.other.personalpromos.adapter.viewholder.PromoCodeItem
import ru.dratevik.app.other.personalpromos.adapter.viewholder.PromoCodeSkeleton
import ru.dratevik.uikit.AppDefaults
import ru.dratevik.uikit.button.PainterIconButton
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.shimmer.animationShimmer
import ru.dratevik.uikit.textview.CaptionText
import ru.dratevik.uikit.textview.SubtitleText

@Composable
fun PromoCodeItemContent(
    item: PromoCodeItem,
    handleAction: (Any) -> Unit,
    modifier: Modifier,
) {
    // Any other PromoCodeItem subtype emits no composables, so it takes up no space in the list.
    when (item) {
        is PromoCodeData -> PromoCodeCard(item, handleAction, modifier)
        is PromoCodeSkeleton -> Skeleton(modifier)
        else -> Unit
    }
}

@Composable
fun PromoCodeCard(
    data: PromoCodeData,
    onCopy: (data: PromoCodeData) -> Unit,
    modifier: Modifier
) {
    // Only this outer column receives the caller's modifier, so whatever the caller attached
    // applies once to the whole card. Inner children start from a fresh Modifier.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AppColors.background, AppDefaults.smallShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = AppDefaults.defaultPadding,
                    top = 12.dp,
                    end = AppDefaults.defaultPadding,
                    bottom = AppDefaults.defaultPadding,
                ),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {

            SubtitleText(
                text = data.description,
                modifier = Modifier.testTag("PromoCodeItemTags:DescriptionText"),
                color = AppColors.blue,
                lineHeight = 1.3.em
            )

            // Codes that expire soon use the orange caption style, and all others use the slate
            // subtitle style. Both branches share one test tag. A null expiredTime is shown as
            // empty text rather than being left out.
            if (data.expiresSoon) {
                CaptionText(
                    text = data.expiredTime.orEmpty(),
                    modifier = Modifier.testTag("PromoCodeItemTags:ExpirationText"),
                    color = AppColors.orange,
                    lineHeight = 1.3.em,
                )
            } else {
                SubtitleText(
                    text = data.expiredTime.orEmpty(),
                    modifier = Modifier.testTag("PromoCodeItemTags:ExpirationText"),
                    color = AppColors.slateTint,
                    lineHeight = 1.3.em,
                )
            }
        }

        // Divider
        Divider(modifier = Modifier.fillMaxWidth())

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppDefaults.defaultPadding),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the pill all the row width left over after the copy button and the
            // 8dp gap.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(40.dp)
                    .background(AppColors.amberTint, AppDefaults.pillShape),
                contentAlignment = Alignment.Center
            ) {
                CaptionText(
                    text = data.promoCode,
                    modifier = Modifier.testTag("PromoCodeItemTags:PromoCodeText"),
                    color = AppColors.blue,
                    lineHeight = 1.3.em
                )
            }
            PainterIconButton(
                painter = painterResource(R.drawable.ic_copy_new),
                onClick = remember(onCopy, data) { { onCopy(data) } },
                modifier = Modifier.testTag("PromoCodeItemTags:CopyButton"),
            )

        }
    }
}

@Composable
fun Skeleton(modifier: Modifier) {
    // The placeholder holds a fixed 194dp height while loading. clip comes before
    // animationShimmer, so anything that modifier draws is cut to smallShape.
    Spacer(
        modifier = modifier
            .fillMaxWidth()
            .height(194.dp)
            .clip(AppDefaults.smallShape)
            .animationShimmer()
            .testTag("PromoCodeItemTags:Skeleton")
    )
}

@Composable
fun Divider(modifier: Modifier) {
    Canvas(modifier = modifier.height(2.dp)) {
        // The line runs along the vertical centre with a stroke as thick as the canvas, so it
        // fills the whole 2dp strip. For example, at a height of 4px, center.y is 2 and the 4px
        // stroke covers 0 to 4.
        drawLine(
            color = Color.LightGray,
            start = Offset(0f, center.y),
            end = Offset(size.width, center.y),
            strokeWidth = size.height,
        )
    }
}
