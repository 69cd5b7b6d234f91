package ru.dratevik.app.other.profile.newProfile.adapter.deliveryaddress

import ru.dratevik.app.R
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.DeliveryAddress
import ru.dratevik.uikit.model.BaseAdapterData

/**
 * Equality and hash use only the address, so a change to fullWidth or onAddressClick alone does
 * not make two items unequal.
 */
class DeliveryAddressData(
    val address: DeliveryAddress,
    val onAddressClick: (DeliveryAddress) -> Unit,
    val fullWidth: Boolean,
) : BaseAdapterData {
    /**
     * The class's simple name with the address id, distinct for each address; the key copies it.
     */
    override val id: String = DeliveryAddressData::class.java.simpleName + address.id

    override val type: Int = R.layout.delivery_address_view_holder

    override val key: String = id

    override fun equals(other: Any?): Boolean = other is DeliveryAddressData && address == other.address
    override fun hashCode(): Int = address.hashCode()
}
