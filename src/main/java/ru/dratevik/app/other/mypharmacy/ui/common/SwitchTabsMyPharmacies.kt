/*
 * Draws a pill-shaped two-option switch, 233 dp wide, whose orange indicator slides between the
 * favorites half and the all-pharmacies half depending on isFavoritesSelected. That flag drives
 * the animated offset and all four colors, so when it flips the switch animates instead of
 * jumping. Taps on either label send UpdateFavoriteSelectedAction with true or false through
 * handleAction. The switch moves only after the caller passes the new selection back in as
 * isFavoritesSelected.
 */
package ru.dratevik.app.other.mypharmacy.ui.common

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import ru.dratevik.app.R
import ru.dratevik.app.other.mypharmacy.ui.MyPharmaciesAction
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.textview.TextStyles

@Composable
fun SwitchTabsMyPharmacies(
    isFavoritesSelected: Boolean,
    modifier: Modifier,
    handleAction: (MyPharmaciesAction) -> Unit
) {
    // Remembered once and never changed, so the indicator width stays at 233 / 2 = 116.5 dp, which
    // matches the fixed Box width below; changing one without the other misaligns the indicator.
    val tabsWidth by remember { mutableStateOf(233.dp) }

    // An offset of 0 puts the indicator over the left, favorites half, and 116.5 dp, half of 233
    // dp, moves it to the right half; animateDpAsState animates between the two when the flag
    // flips.
    val indicatorOffset by animateDpAsState(
        targetValue = if (isFavoritesSelected) 0.dp else 116.5.dp,
    )

    // Icon tints contrast with whatever is under them: the selected tab's icon is white on the
    // orange indicator and the other is orange on white.
    val favoritesColor by animateColorAsState(
        targetValue = if (isFavoritesSelected) AppColors.white else AppColors.orange,
    )
    val allPharmaciesColor by animateColorAsState(
        targetValue = if (isFavoritesSelected) AppColors.orange else AppColors.white,
    )
    // Labels follow the same rule: white over the indicator and black otherwise.
    val favoritesTextColor by animateColorAsState(
        targetValue = if (isFavoritesSelected) AppColors.white else Color.Black,
    )
    val allPharmaciesTextColor by animateColorAsState(
        targetValue = if (isFavoritesSelected) Color.Black else AppColors.white,
    )

    // Each label gets its own remembered source; with indication = null below, they only feed
    // clickable and no ripple is shown.
    val interactionSourceFavoritesRow = remember { MutableInteractionSource() }
    val interactionSourceAllPharmaciesRow = remember { MutableInteractionSource() }

    // Keyed on handleAction, so the click lambdas are recreated only when the handler changes and
    // clickable gets a stable onClick across recompositions.
    val openFavorite: () -> Unit = remember(handleAction) { { handleAction(MyPharmaciesAction.UpdateFavoriteSelectedAction(true)) } }
    val openAllPharmacy: () -> Unit =
        remember(handleAction) { { handleAction(MyPharmaciesAction.UpdateFavoriteSelectedAction(false)) } }

    // RoundedCornerShape(50) means 50% corners, so at 32 dp high each end of the pill is a half
    // circle; the same shape clips the indicator inside.
    Box(
        modifier = modifier
            .height(32.dp)
            .width(233.dp)
            .shadow(4.dp, RoundedCornerShape(50))
            .clip(RoundedCornerShape(50))
            .background(AppColors.white)
    ) {
        // Sliding indicator under the selected tab, half of the switch width
        Spacer(
            modifier = Modifier
                .offset(x = indicatorOffset)
                .width(tabsWidth / 2)
                .fillMaxHeight()
                .clip(RoundedCornerShape(50))
                .background(AppColors.orange)
        )

        // Each tab is 10 dp padding + 16 dp icon + 90.5 dp label = 116.5 dp, so each icon and
        // label pair sits over its own half of the 233 dp switch and lines up with the indicator.
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_favorit_tab),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 10.dp)
                    .size(16.dp),
                tint = favoritesColor,
            )
            // Only the label is clickable, not the icon, so taps on the icon or its padding do
            // nothing.
            Text(
                text = stringResource(id = R.string.favorites),
                style = TextStyles.caption,
                color = favoritesTextColor,
                modifier = Modifier
                    .width(90.5.dp)
                    .padding(start = 5.dp)
                    .clickable(
                        interactionSource = interactionSourceFavoritesRow,
                        indication = null,
                        onClick = openFavorite
                    )
                    .testTag("SwitchTabsMyPharmaciesTag_FavoritePharmaciesRow"),
            )
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_location_tab),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 10.dp)
                    .size(16.dp),
                tint = allPharmaciesColor,
            )
            // Laid out like the favorites label; a tap sends false, asking for the all-pharmacies
            // tab.
            Text(
                text = stringResource(id = R.string.all_pharmacies),
                style = TextStyles.caption,
                color = allPharmaciesTextColor,
                modifier = Modifier
                    .width(90.5.dp)
                    .padding(start = 5.dp)
                    .clickable(
                        interactionSource = interactionSourceAllPharmaciesRow,
                        indication = null,
                        onClick = openAllPharmacy
                    )
                    .testTag("SwitchTabsMyPharmaciesTag_AllPharmaciesRow"),
            )
        }
    }
}
