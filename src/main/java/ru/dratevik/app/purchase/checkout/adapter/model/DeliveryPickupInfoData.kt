/*
 * Checkout item for the chosen pickup pharmacy: name, address, hours, optional distance, booking
 * and stored flags, receive options, selected receive type and an edit callback.
 */
package ru.dratevik.app.purchase.checkout.adapter.model

import androidx.annotation.LayoutRes
import ru.dratevik.app.R
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.purchase.common.adapter.typepickup.DeliveryOptions
import ru.dratevik.uikit.model.BaseAdapterData

data class DeliveryPickupInfoData(
    val isLastPharmacy: Boolean,
    val pharmacyName: String,
    val pharmacyAddress: String,
    val timeWorks: String,
    val isBooking: Boolean,
    val distance: Float?,
    val typeFromPickup: ArrayList<DeliveryOptions>,
    val isVisibleStored: Boolean,
    val selectOrderReceiveType: OrderReceiveType?,
    val onClickEdit: () -> Unit,
) : BaseAdapterData {
    /**
     * Every instance gets the same id and key from the class name; data-class equality also
     * compares the edit callback by reference.
     */
    private val typeId: String = DeliveryPickupInfoData::class.simpleName.toString()

    @get:LayoutRes
    override val type: Int get() = R.layout.item_layout_order_delivery_info_pickup
    override val id: String get() = typeId
    override val key: String get() = id
}
