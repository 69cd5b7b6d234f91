/*
 * Checkout item showing a courier delivery address and whether it is the last order's address; id
 * and key come from the class name, so all instances share them.
 */
package ru.dratevik.app.purchase.checkout.adapter.model

import androidx.annotation.LayoutRes
import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

data class DeliveryCourierInfoData(
    val isLastOrderAddress: Boolean,
    val address: String
) : BaseAdapterData {
    private val typeId: String = DeliveryCourierInfoData::class.simpleName.toString()

    @get:LayoutRes
    override val type: Int get() = R.layout.item_layout_order_delivery_info_courier
    override val id: String get() = typeId
    override val key: String get() = id

}
