/*
 * Reloads cart pharmacies for the current map viewport. It shows skeleton items unless a query is
 * entered and resets paging to page one. It then builds a request from the camera bound, the
 * camera zoom and the checked filter ids, and applies the fetched result.
 */
package ru.dratevik.app.purchase.pickup.common

import kotlinx.coroutines.flow.updateAndGet

import ru.dratevik.app.purchase.pickup.common.interactor.pharmacies.ConfirmCartPharmacies
import ru.dratevik.app.purchase.pickup.common.screen.PickupFilter

suspend fun PickupCommonViewModel.load(refresh: Boolean) {
    val mapCameraPosition = cameraPosition
    val page = pager
    val state = mutableState.updateAndGet {
        // Skeleton items are shown only while no search query is entered
        val listSkeleton = if (it.queryList.isNotEmpty()) it.pickupItems else skeletonItems
        it.copy(
            pickupItems = listSkeleton,
        )
    }
    val selectedFilterIds = state.filters.filter(PickupFilter::isChecked).map(PickupFilter::idFilter)

    page.page = 1

    // Without a camera position holding a bound and zoom the method stops here, so the skeleton
    // items set above stay on screen.
    val bound = mapCameraPosition.get()?.customBound ?: return
    // The zoom is truncated, so a camera zoom of 14.7 is sent as 14.
    val zoom = mapCameraPosition.get()?.zoom?.toInt() ?: return

    val request = ConfirmCartPharmacies(
        mapBound = bound,
        mapZoom = zoom,
        filters = selectedFilterIds,
        page = page.page,
        query = if (state.isVisibleList) state.queryList else "",
        isRefresh = if (state.isVisibleList) refresh else false,
    )

    cartPharmaciesInteractor.get().fetchCartPharmacies(request).applyCartPharmacies()
}
