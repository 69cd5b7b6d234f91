/*
 * Refreshes delivery addresses in two steps. It first swaps their list item for a shimmer
 * placeholder, then loads the profile and publishes its addresses.
 */
package ru.dratevik.app.other.profile.newProfile

import kotlinx.coroutines.flow.update
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.FetchAndGetProfileBase
import ru.dratevik.app.other.profile.newProfile.adapter.deliveryaddress.DeliveryAddressesData
import ru.dratevik.app.other.profile.newProfile.adapter.deliveryaddress.DeliveryAddressesShimmerData

/**
 * Обновление списка адресов и объекта listItems
 */
internal suspend fun NewProfileViewModel.updateDeliveryAddresses() {

    // Only DeliveryAddressesData entries become the shimmer object. Every other item keeps its
    // position.
    listItems.update { list ->
        list.map {
            if (it is DeliveryAddressesData) DeliveryAddressesShimmerData
            else it
        }
    }

    val data = (fetchAndGetProfile.get() as FetchAndGetProfileBase).repository.loadProfile().run {
        deliveryAddresses
    }

    // This sets only the deliveryAddresses flow. The placeholder stays in listItems.
    deliveryAddresses.update { data }
}
