package ru.dratevik.app.purchase.checkout.adapter.model

import androidx.annotation.LayoutRes
import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

data class DateDeliveryInfoData(
    val items: List<DateDelivery>,
    val onClickDateDelivery: (OrderCheckout.OrderDeliveryData) -> Unit,
) : BaseAdapterData {
    /**
     * The id and key both equal the class name, so every instance maps to the same adapter
     * identity.
     */
    private val typeId: String = DateDeliveryInfoData::class.simpleName.toString()

    @LayoutRes override fun getType() = R.layout.item_layout_order_date_delivery
    override fun getId(): String = typeId
    override fun getKey(): String = getId()
}
