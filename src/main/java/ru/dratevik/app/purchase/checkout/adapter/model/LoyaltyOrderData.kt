/*
 * Checkout loyalty block item holding the loyalty entries and the order receive type.
 */
package ru.dratevik.app.purchase.checkout.adapter.model

import androidx.annotation.LayoutRes
import ru.dratevik.app.R
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.purchase.checkout.adapter.loyalty.model.BaseLoyaltyData
import ru.dratevik.uikit.model.BaseAdapterData

data class LoyaltyOrderData(
    val items: ArrayList<BaseLoyaltyData>,
    val orderReceiveType: OrderReceiveType,
) : BaseAdapterData {
    /**
     * Evaluated once at construction: two entries give true, one or zero false; later changes to
     * the mutable items list do not update it.
     */
    val hasMultipleItems = items.size > 1
    private val typeId: String = LoyaltyOrderData::class.simpleName.toString()
    @get:LayoutRes override val type get() = R.layout.item_layout_order_layalty
    override val id: String get() = typeId
    override val key: String get() = id
}
