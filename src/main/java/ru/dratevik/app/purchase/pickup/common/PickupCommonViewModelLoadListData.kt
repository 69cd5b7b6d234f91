/*
 * Loads the first page of the pharmacy list and replaces the list items with the result. Checked
 * filter ids are captured first, then skeleton items are shown and paging is reset to page one.
 * The shared pager and the filters are set on the remote source before it executes, so the request
 * uses them. A failed request throws from getOrThrow and leaves the skeleton items in place.
 */
package ru.dratevik.app.purchase.pickup.common

import kotlinx.coroutines.flow.update

import ru.dratevik.app.purchase.pickup.common.interactor.pharmacieslist.PharmacyListInteractorImpl
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacieslist.datasource.CartPharmacyListServiceRemoteSource
import ru.dratevik.app.purchase.pickup.common.screen.PickupFilter

private suspend fun PickupCommonViewModel.loadListData() {
    val filters = mutableState.value.filters.filter(PickupFilter::isChecked)
        .map(PickupFilter::idFilter)
    mutableState.update {
        it.copy(
            pickupItems = skeletonItems,
        )
    }

    pager.page = 1
    // The remote source is configured with paging and filters before the request is executed
    val remoteSource = (pharmacyListInteractor.get() as PharmacyListInteractorImpl)
        .remoteSource as CartPharmacyListServiceRemoteSource
    remoteSource.pagination = pager
    remoteSource.searchFilters = filters
    val pharmacySearchListData = remoteSource
        .execute()
        .getOrThrow()
    val userLocation = userLocationManager.getLocation()
    val pickupItems = pharmacySearchListData.items
        .toListItems(userLocation)
    mutableState.update {
        it.copy(
            pickupItems = pickupItems,
            totalCount = pharmacySearchListData.totalCount
        )
    }
}
