/*
 * Adapter item for the profile's delivery address section, holding the list summary, an
 * add-address callback and the list's items. Equality and hash use listData alone, so a change to
 * items or to the callback does not make two instances unequal. Its id is the same as the shimmer
 * item's id.
 */
package ru.dratevik.app.other.profile.newProfile.adapter.deliveryaddress

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

class DeliveryAddressesInfoData(
    val listData: DeliveryAddressesListData,
    val onAddAddress: () -> Unit,
    /** The address items of the horizontal list. */
    val items: List<BaseAdapterData> = emptyList(),
) : DeliveryAddressesData() {
    override val id: String = "PROFILE_DELIVERY_ADDRESS"

    override val type: Int = R.layout.profile_delivey_adress_view_holder

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != DeliveryAddressesInfoData::class.java) return false

        other as DeliveryAddressesInfoData

        if (listData != other.listData) return false

        return true
    }

    override fun hashCode(): Int = listData.hashCode()

    override fun toString(): String = "DeliveryAddressesInfoData(listData=$listData, onAddAddress=$onAddAddress)"
}
