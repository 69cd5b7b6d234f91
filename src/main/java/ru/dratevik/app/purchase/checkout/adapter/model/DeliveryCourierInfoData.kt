package ru.dratevik.app.purchase.checkout.adapter.model

import androidx.annotation.LayoutRes
import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

data class DeliveryCourierInfoData(
    val isLastOrderAddress: Boolean,
    val address: String
) : BaseAdapterData {
    /**
     * The id and key are the class name alone, so the address does not affect the row's identity.
     */
    private val typeId: String = DeliveryCourierInfoData::class.simpleName.toString()

    @LayoutRes
    override fun getType(): Int = R.layout.item_layout_order_delivery_info_courier
    override fun getId(): String = typeId
    override fun getKey(): String = getId()

}
