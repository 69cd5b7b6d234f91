/*
 * Carries the order price breakdown for the checkout price layout and derives which rows to show.
 */
package ru.dratevik.app.purchase.firststep.old.adapter.model

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

data class DetailingOrderData(
    val itemsPrice: Double?,
    val discount: Double?,
    val points: Int,
    val totalPrice: Double?,
    val courierPrice: Double?,
    val itemsCount: Int,
    val needTotalPrefix: Boolean
) : BaseAdapterData {
    /**
     * Both courierPrice here and discount below must be non-null, because the !! throws on null; a
     * value of zero gives false.
     */
    val hasCourierPrice = courierPrice!! > 0
    val showPoints = (points > 0 && !needTotalPrefix)
    val hasDiscount = (discount!! > 0)
    override val id: String = DetailingOrderData::class.simpleName.orEmpty()
    override val key: String get() = id
    override val type: Int = R.layout.item_layout_checkout_price
}
