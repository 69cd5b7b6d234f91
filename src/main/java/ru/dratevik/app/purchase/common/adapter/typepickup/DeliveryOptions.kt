/*
 * Holds one delivery-option row's state and click callback for a list adapter; the view type, id
 * and key are fixed, and two flags are derived from the amounts.
 */
package ru.dratevik.app.purchase.common.adapter.typepickup

import ru.dratevik.app.R
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.uikit.model.BaseAdapterData

data class DeliveryOptions(
    val isChecked: Boolean,
    val buttonText: String,
    val minPriceError: String?,
    val points: Int,
    val totalAmount: Double,
    val allCount: Int,
    val availableCount: Int,
    val orderReceiveType: OrderReceiveType,
    val isOfflinePromo: Boolean,
    val clickType: (Any?) -> Unit
): BaseAdapterData {

    override val type: Int = R.layout.item_choose_body_type_multi

    /**
     * Every instance gets this same id, and key copies it, so all such items share one identity.
     */
    override val id: String = DeliveryOptions::class.simpleName.orEmpty()

    override val key: String = id

    val hasTotalAmount: Boolean = totalAmount > 0.0

    val hasPoints: Boolean = points > 0
}
