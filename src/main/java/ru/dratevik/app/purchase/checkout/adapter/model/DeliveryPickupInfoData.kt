package ru.dratevik.app.purchase.checkout.adapter.model

import androidx.annotation.LayoutRes
import ru.dratevik.app.R
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.uikit.model.BaseAdapterData

data class DeliveryPickupInfoData(
    val isLastPharmacy: Boolean,
    val pharmacyName: String,
    val pharmacyAddress: String,
    val timeWorks: String,
    val isBooking: Boolean,
    val distance: Float?,
    val typeFromPickup: ArrayList<PharmacyAvailableClass>,
    val isVisibleStored: Boolean,
    val selectOrderReceiveType: OrderReceiveType?,
    val onClickEdit: () -> Unit,
) : BaseAdapterData {
    /**
     * The id and key are only the class name, so pharmacy, distance and flags never enter them and
     * every instance shares one identity.
     */
    private val typeId: String = DeliveryPickupInfoData::class.simpleName.toString()

    @LayoutRes
    override fun getType(): Int = R.layout.item_layout_order_delivery_info_pickup
    override fun getId(): String = typeId
    override fun getKey(): String = getId()
}
