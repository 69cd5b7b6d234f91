/*
 * Describes one receive-type choice at a pharmacy: its checked state, price and count texts,
 * errors, payment flags and product groups. PickupPharmacyInfo.Data reads the first checked option
 * to derive its summary values.
 */
package ru.dratevik.app.purchase.pickup.common.screen.phamracy

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.purchase.pickup.common.PickupAction

@Immutable
data class PickupDeliveryOption(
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
     * This action is built once per instance from orderReceiveType. It is declared outside the
     * constructor, so it takes no part in equals or hashCode.
     */
    val selectedReceiveTypeAction = PickupAction.SelectedReceiveTypePharmacyAction(orderReceiveType)
}
