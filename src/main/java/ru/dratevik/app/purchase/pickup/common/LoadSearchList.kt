/*
 * Reloads the first page of pickup pharmacies for a search query within the current camera bounds
 * and zoom. It writes map points, list items, the total count and possibly a map move into state.
 * It shows loading, waits briefly, then resets the pager to page one. It stops early, clearing
 * loading, when no camera bound or zoom is known.
 */
package ru.dratevik.app.purchase.pickup.common

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacies.ConfirmCartPharmacies
import ru.dratevik.app.purchase.pickup.common.screen.MoveMap
import ru.dratevik.app.purchase.pickup.common.screen.list.ListPickupData

private suspend fun PickupCommonViewModel.loadSearchList(searchQuery: String) {
    state.update { it.copy(isLoading = true) }
    // The 300 ms pause comes after loading is shown and before filters and the camera are read.
    delay(300)

    val savedFilters = state.value.filters.filter { it.isChecked }.map { it.idFilter }

    // A new search always starts paging from page one, and nextPage counts up from here.
    pager.page = 1

    val customBound = cameraCoordinate.get()?.customBound
        ?: run { state.update { it.copy(isLoading = false) }; return }
    val zoom = cameraCoordinate.get()?.zoom?.toInt()
        ?: run { state.update { it.copy(isLoading = false) }; return }

    val cartPharmacies = cartPharmaciesInteractor.get().fetchCartPharmacies(
        ConfirmCartPharmacies(
            customBound,
            zoom,
            savedFilters,
            pager.page,
            searchQuery,
            false
        )
    )

    val yandexLastLocationFromSettings = userLocationManager.getLocation()

    val listData = cartPharmacies.pharmacies.mapIndexed { index, data ->
        data.toCartListItem(yandexLastLocationFromSettings, index)
    }

    // An empty result becomes a single EmptySearch entry, which also blocks nextPage, because
    // nextPage refuses to load when any entry is not an Item.
    val emptyList = listData.ifEmpty {
        listOf(ListPickupData.EmptySearch)
    }

    // The map moves only for a non-empty query whose first pharmacy has coordinates, and then goes
    // there at DEFAULT_ZOOM_WITH_PAGINATION. Otherwise the existing moveMap is kept.
    val buttonState = if (searchQuery.isNotEmpty()) {
        cartPharmacies.pharmacies
    } else {
        null
    }?.firstOrNull()?.coordinates?.let { firstItem ->
        MoveMap.MoveCoordinates(firstItem, DEFAULT_ZOOM_WITH_PAGINATION)
    }

    state.update { state ->
        state.copy(
            isLoading = false,
            pharmacies = cartPharmacies.mapPoints.toImmutableList(),
            moveMap = buttonState ?: state.moveMap,
            pickupItems = emptyList.toImmutableList(),
            totalCountList = cartPharmacies.totalCount
        )
    }
}
