/*
 * Appends the next page of pharmacies to the pickup list. It first appends a Loading placeholder
 * to the state, then puts the current pager and checked filter ids on the remote source. It
 * fetches a page, turns it into list items using the user's location, and finally rebuilds the
 * list from the existing Item entries plus the new ones.
 */
package ru.dratevik.app.purchase.pickup.common

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update
import ru.dratevik.app.common.android.framework.location.userlocationmanager.UserLocationManagerBase
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacieslist.PharmacyListInteractorImpl
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacieslist.PharmacySearchListData
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacieslist.datasource.CartPharmacyListServiceRemoteSource
import ru.dratevik.app.purchase.pickup.common.screen.list.ListPickupData

private suspend fun PickupCommonViewModel.oldLoadNextListData() {
    mutableState.update {
        it.copy(
            pickupItems = (it.pickupItems +
                    listOf(ListPickupData.Loading)).toImmutableList()
        )
    }

    // Only checked filters contribute their ids; if none is checked, the source gets an empty
    // list.
    val filters = mutableState.value.filters
        .filter { it.isChecked }
        .map { it.idFilter }

    // The interactor must be a PharmacyListInteractorImpl whose remoteSource is a
    // CartPharmacyListServiceRemoteSource, or the casts throw.
    val pharmacyListDataInteractorImpl = pharmacyListInteractor.get() as PharmacyListInteractorImpl

    // Pager and filters are set on the shared source before execute() so it reads them.
    val remoteSource = (pharmacyListDataInteractorImpl.remoteSource as CartPharmacyListServiceRemoteSource).apply {
        pager = pagerIndexed
        searchFilters = filters
    }

    // If the call fails, getOrThrow rethrows and the function exits before the second update, so
    // the Loading entry stays in the list.
    val mayBeNewData: PharmacySearchListData =
        remoteSource.execute().getOrThrow()

    val location = (userLocationManager as UserLocationManagerBase).getLocation()

    val pharmacyItems = mayBeNewData.items.toListItems(location)

    // Replace the loading placeholder with the newly loaded page
    with(mutableState) {
        // filterIsInstance keeps only Item entries, which drops the placeholder: [A, B, Loading]
        // plus a new page [C] gives [A, B, C].
        update {
            it.copy(
                pickupItems =
                (it.pickupItems
                    .filterIsInstance<ListPickupData.Item>() +
                        pharmacyItems).toImmutableList()
            )
        }
    }
}
