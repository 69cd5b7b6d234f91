package ru.dratevik.app.purchase.checkout.adapter.model

import androidx.annotation.LayoutRes
import ru.dratevik.app.R
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.uikit.model.BaseAdapterData

data class LoyaltyOrderData(
    val items: ArrayList<LoyaltyOfferData>,
    val orderReceiveType: OrderReceiveType,
) : BaseAdapterData {
    /**
     * This is computed once from the list size at construction, so later changes to the ArrayList
     * do not update it.
     */
    val hasMultipleItems = items.size > 1
    private val typeId: String = LoyaltyOrderData::class.simpleName.toString()
    @LayoutRes override fun getType() = R.layout.item_layout_order_layalty
    override fun getId(): String = typeId
    override fun getKey(): String = getId()
}
