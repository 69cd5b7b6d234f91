/*
 * hasAddresses comes from addressesCount, but countText shows addresses.size and is empty whenever
 * addressesCount is not positive.
 */
package ru.dratevik.app.other.profile.newProfile.adapter.deliveryaddress

import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.DeliveryAddress

data class DeliveryAddressesListData(
    val addresses: ArrayList<DeliveryAddress>,
    val addressesCount: Int,
) {
    val hasAddresses: Boolean = addressesCount > 0
    val countText = if (hasAddresses) addresses.size.toString() else ""
}
