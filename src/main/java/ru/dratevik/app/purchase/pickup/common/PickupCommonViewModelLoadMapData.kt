/*
 * Loads pharmacy pins and filter toggles for the map, querying with fixed default coordinates and
 * the maximum zoom rather than the current camera. The loading flag is raised only while the list
 * is hidden and cleared later under the same condition, so the list's own loading state is left
 * alone. A failure throws from getOrThrow with isLoading still set.
 */
package ru.dratevik.app.purchase.pickup.common

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update

import ru.dratevik.app.purchase.pickup.common.screen.MoveMap
import ru.dratevik.app.purchase.pickup.common.screen.PickupFilter

private suspend fun PickupCommonViewModel.loadMapData() {
    mutableState.update {
        if (!it.isVisibleList) {
            it.copy(isLoading = true)
        } else {
            it
        }
    }
    val filters = mutableState.value.filters.filter(PickupFilter::isChecked)
        .map(PickupFilter::idFilter)

    val searchPharmaciesData = pharmacyMapInteractor.get().searchPharmacies(
        longitudeTopRight = mapDefaultLongitude,
        latitudeTopRight = mapDefaultLatitude,
        mapZoom = maxZoomLevel,
        filters = filters,
    ).getOrThrow()

    val moveMap = searchPharmaciesData.moveLocation?.let { MoveMap.MoveCustomBound(it) }

    mutableState.update {
        val isLoading = if (it.isVisibleList) it.isLoading else false
        // Each toggle from the response is merged with the current filters, so the filter set is
        // rebuilt from the response.
        val togglesUi = searchPharmaciesData.filtersPharmacyPickupTotal.toggles
            .map { toggle ->
                toggle.mergeFilter(it.filters)
            }.toImmutableList()

        it.copy(
            filters = togglesUi,
            mapPointList = searchPharmaciesData.items.toImmutableList(),
            isLoading = isLoading,
            moveMap = moveMap ?: it.moveMap,
        )
    }
}
