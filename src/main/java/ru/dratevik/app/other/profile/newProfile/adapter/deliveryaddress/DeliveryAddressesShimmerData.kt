/*
 * Singleton loading placeholder for the address section. It shares its id, and so its key, with
 * DeliveryAddressesInfoData, and it is equal only to itself, with a constant hash.
 */
package ru.dratevik.app.other.profile.newProfile.adapter.deliveryaddress

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseSkeleton

object DeliveryAddressesShimmerData : DeliveryAddressesData(), BaseSkeleton {
    override val id: String = "PROFILE_DELIVERY_ADDRESS"

    override val type: Int = R.layout.profile_delivery_adress_shimmer_view_holder

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryAddressesShimmerData) return false
        return true
    }

    override fun hashCode(): Int = -449697746

    override fun toString(): String = "DeliveryAddressesShimmerData"
}
