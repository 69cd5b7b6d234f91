/*
 * Describes one pickup receive-type option and derives its color, text style, spacing and
 * selection action from its state. The derived values are body properties, so equality and copy()
 * consider only the constructor fields, and each copy computes them again.
 */
package ru.dratevik.app.purchase.pickup.common.screen.phamracy

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import kotlinx.collections.immutable.ImmutableList
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.purchase.pickup.common.PickupAction
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.textview.TextStyles

data class PharmacyPickupDeliveryOption(
    val isChecked: Boolean,
    val buttonText: String?,
    val minPriceError: String?,
    val points: String,
    val totalAmountText: String,
    val totalAmount: Double,
    val allCount: Int,
    val availableCount: Int,
    val orderReceiveType: OrderReceiveType,
    val isOfflinePromo: Boolean,
    val productsGroups: ImmutableList<PharmacyProductsGroup>,
    val showMinPriceError: Boolean,
    val isOnlinePay: Boolean,
) {
    /**
     * An error outranks selection: a checked option with a non-empty minPriceError is red, not
     * blue.
     */
    val color: Color = when {
        minPriceError.isNullOrEmpty().not() -> AppColors.red
        isChecked -> AppColors.blue
        else -> Color.Black
    }

    val textStyle: TextStyle = when {
        isChecked -> TextStyles.textSize14Bold
        else -> TextStyles.textSize14Regular
    }

    /**
     * Only an unchecked option with no error gets 4. A checked or erroring option gets 0.
     */
    val topOffset = when {
        !isChecked && minPriceError.isNullOrEmpty() -> 4
        else -> 0
    }

    val bottomOffset = when {
        isChecked -> 2
        else -> 0
    }

    /**
     * Built once per instance, carrying this option's orderReceiveType for the click handler.
     */
    val receiveTypeAction = PickupAction.SelectedReceiveTypePharmacyAction(orderReceiveType)
}
