/*
 * Draws one selectable pickup delivery option card whose colours animate between checked and
 * unchecked states, taken from the option's isChecked flag. A tap either passes the option to
 * handleAction or, when the option carries a non-empty minPriceError, opens a tooltip instead.
 * Remembered local state holds the tooltip's visibility and the card's last layout coordinates,
 * which the tooltip uses as its anchor. The tooltip's dismiss callback clears the visibility.
 */
package ru.dratevik.app.purchase.pickup.common.screen.phamracy

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.unit.dp

import ru.dratevik.app.R
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.textview.TextStyles
import ru.dratevik.uikit.tooltips.ToolTipPopup

@Composable
public fun PharmacyPickupDeliveryOptionItem(
    data: PickupDeliveryOption,
    modifier: Modifier,
    handleAction: (PickupDeliveryOption) -> Unit
) {
    val isChecked = data.isChecked
    // Survives recomposition and is not cleared by a data change; only the tooltip callback below
    // sets it back to false.
    var showMinPriceError by remember { mutableStateOf(false) }
    // Stays null until the card's first layout pass, so before then the tooltip receives a null
    // anchor.
    var minPriceErrorAnchor by remember { mutableStateOf<LayoutCoordinates?>(null) }
    // Each colour animates toward its checked or unchecked target whenever data.isChecked changes
    // between recompositions, rather than switching at once.
    val backgroundColor by animateColorAsState(if (isChecked) AppColors.blue else AppColors.white)
    val borderColor by animateColorAsState(if (isChecked) AppColors.blue else AppColors.scrimMedium)
    val textColor by animateColorAsState(if (isChecked) AppColors.white else Color.Black)
    val iconColor by animateColorAsState(if (isChecked) AppColors.white else AppColors.green)
    val priceColor by animateColorAsState(if (isChecked) AppColors.white else AppColors.blue)
    val shape = RoundedCornerShape(10.dp)

    // Modifier order matters: the border is drawn before clipping, and the background comes after
    // the clip so it fills the rounded 10dp shape rather than a square.
    Box(
        modifier = modifier
            .border(2.dp, borderColor, shape)
            .clip(RoundedCornerShape(10.dp))
            .background(backgroundColor)
            .padding(vertical = 10.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {
                    if (!data.minPriceError.isNullOrEmpty()) {
                        // When minPriceError holds a non-empty message, a tap only shows the
                        // tooltip and handleAction is not called; a null or empty value lets the
                        // tap through.
                        showMinPriceError = true
                    } else {
                        handleAction(data)
                    }
                }
            )
            // The tooltip is anchored to this item's position.
            .onGloballyPositioned { minPriceErrorAnchor = it }
    ) {
        Column {
            Row {
                // A null buttonText shows as an empty string, and weight 1f lets this title take
                // the width left after the count and icon.
                Text(
                    text = data.buttonText.orEmpty(),
                    modifier = Modifier
                        .weight(1f)
                        .padding(top = 3.dp)
                        .padding(horizontal = 12.dp),
                    color = textColor,
                    style = TextStyles.textSize14Bold.copy(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
                // For example, availableCount 3 and allCount 5 are passed as the first and second
                // format arguments of choose_products.
                Text(
                    text = stringResource(R.string.choose_products, data.availableCount, data.allCount),
                    modifier = Modifier
                        .padding(top = 3.dp)
                        .padding(end = 2.dp),
                    color = textColor,
                    style = TextStyles.textSize14Bold.copy(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
                Icon(
                    painter = painterResource(R.drawable.ic_delivery),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .size(16.dp),
                    tint = iconColor
                )
            }
            // Takes the column's leftover height, so the amount row sits below it.
            Spacer(modifier = Modifier.weight(1f))
            Row(modifier = Modifier.padding(top = 5.dp)) {
                // Weight 1f gives the amount caption all the width the points and icon do not use,
                // or the whole row when they are absent.
                Text(
                    text = data.totalAmountText,
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 12.dp),
                    color = textColor,
                    style = TextStyles.textSize12Regular.copy(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
                // The points and the discount icon are shown only when points is non-empty.
                // Otherwise only the amount caption fills the row.
                if (data.points.length > 0) {
                    // Uses priceColor, so it turns white when checked, like the icon beside it.
                    Text(
                        text = data.points,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .offset(y = 1.8.dp)
                            .padding(end = 2.dp),
                        color = priceColor,
                        style = TextStyles.textSize12Regular.copy(platformStyle = PlatformTextStyle(includeFontPadding = false))
                    )
                    Icon(
                        painter = painterResource(R.drawable.ic_discount_label_14px),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 14.5.dp)
                            .size(12.dp)
                            .align(Alignment.CenterVertically),
                        tint = priceColor
                    )
                }
            }
        }
        // Receives the error text, the visibility flag and the stored anchor; the trailing lambda
        // is the only place that hides the tooltip again.
        ToolTipPopup(data.minPriceError, showMinPriceError, minPriceErrorAnchor) {
            showMinPriceError = false
        }
    }
}
