/*
 * Draws the first-step cart bottom bar in Compose from a FirstStepCartBottomBarState.
 * FirstStepCartBottomBar wraps everything in a full-width shadowed Box and chooses between an
 * almost empty placeholder and BottomBarContent. BottomBarContent lays out a left column with the
 * item count and price text, and a button on the right that fills the rest of the row. Each part
 * turns into a rounded shimmer block while its skeleton flag in Data is set. A button click goes
 * up as NextStepAction through the callback given to FirstStepCartBottomBar.
 */
package ru.dratevik.app.purchase.firststep.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.unit.dp

import ru.dratevik.app.R
import ru.dratevik.app.purchase.firststep.ui.FirstStepCartBottomBarState.Data
import ru.dratevik.app.purchase.firststep.ui.FirstStepCartBottomBarState.Hide
import ru.dratevik.uikit.button.TextButton
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.model.ViewHolderAction
import ru.dratevik.uikit.textview.TextStyles
import androidx.compose.ui.draw.clip
import ru.dratevik.uikit.shimmer.animationShimmer

/**
 * handleAction receives every action raised inside the bar, which in the shown code is only
 * NextStepAction from the button.
 */
@Composable
fun FirstStepCartBottomBar(state: FirstStepCartBottomBarState, handleAction: (ViewHolderAction) -> Unit) {
    Box(
        modifier = Modifier
            .shadow(8.dp, RoundedCornerShape(0.dp))
            .fillMaxWidth(),
    ) {
        when (state) {
            Hide -> {
                // Hide still emits a 1dp Spacer, so the shadowed Box keeps a height above zero
                // instead of collapsing.
                Spacer(Modifier.height(1.dp))
            }

            is Data -> {
                BottomBarContent(state) { handleAction(it) }
            }
        }
    }
}

@Composable
fun BottomBarContent(data: Data, onAction: (ViewHolderAction) -> Unit) {
    // Row content is aligned to the top by default, but the Column below overrides this to centre
    // itself vertically against the button.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.paleOrange)
            .padding(horizontal = 16.dp)
            .padding(top = 10.dp, bottom = 5.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top,
    ) {

        Column(
            modifier = Modifier.align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The two text slots and the button use separate flags, so the count and price can
            // shimmer while the real button shows, or the reverse.
            if (data.isVisibleSkeleton) {
                Spacer(
                    modifier = Modifier
                        .width(60.dp)
                        .height(12.dp)
                        .clip(RoundedCornerShape(20f.dp))
                        .animationShimmer()
                )
            } else {
                // itemsCount is passed twice, once to choose the plural form and once as the
                // format argument, so counts such as 1 and 5 can produce different word forms.
                Text(
                    modifier = Modifier
                        .testTag("BasketFirstStepBottomBarTag:PRODUCTS_COUNT"),
                    text = pluralStringResource(
                        R.plurals.plurals_order,
                        data.itemsCount,
                        data.itemsCount
                    ),
                    style = TextStyles.caption.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                )
            }

            if (data.isVisibleSkeleton) {
                Spacer(
                    modifier = Modifier
                        .padding(top = 7.dp)
                        .width(80.dp)
                        .height(20.dp)
                        .clip(RoundedCornerShape(20f.dp))
                        .animationShimmer()
                )
            } else {
                // offset moves the price 7dp down only when it is drawn and adds nothing to the
                // Column's measured height, whereas the skeleton above uses top padding, which
                // does make it taller.
                Text(
                    modifier = Modifier
                        .offset(y = 7.dp)
                        .testTag("BasketFirstStepBottomBarTag:TOTAL_SUM"),
                    text = data.priceText,
                    style = TextStyles.title.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                )
            }
        }

        // weight(1f) lets the button, or its 40dp shimmer, take all the row width left after the
        // text column and the 10dp gap.
        if (data.isVisibleButtonSkeleton) {
            Spacer(
                modifier = Modifier
                    .weight(1f)
                    .height(40.dp)
                    .clip(RoundedCornerShape(20f.dp))
                    .animationShimmer()
            )
        } else {
            // enableBottom feeds the button's enabled flag, and each click forwards NextStepAction
            // to onAction.
            TextButton(
                modifier = Modifier
                    .weight(1f)
                    .testTag("BasketFirstStepBottomBarTag:NEXT_STEP_BUTTON"),
                text = data.buttonText,
                enabled = data.enableBottom,
                onClick = { onAction(NextStepAction) }
            )
        }
    }
}
