/*
 * Handles picking a search result. It closes search, focus and history, moves the map to the
 * result's coordinates at DEFAULT_ZOOM_WITH_PAGINATION, then saves the query to search history.
 */
package ru.dratevik.app.purchase.pickup.common

import kotlinx.coroutines.flow.update
import ru.dratevik.app.purchase.pickup.common.screen.MoveMap

private suspend fun PickupCommonViewModel.moveToSearchResultAction(action: PickupAction.MoveToSearchResultAction) {
    state.update {
        it.copy(
            isSearchActive = false,
            isSearchFocused = false,
            isHistoryVisible = false
        )
    }

    val buttonState =
        MoveMap.MoveCoordinates(action.coordinates, DEFAULT_ZOOM_WITH_PAGINATION)

    state.update { state ->
        state.copy(
            moveMap = buttonState,
        )
    }
    // History is written after the map move is already in state, so a failing insert leaves the
    // move in place.
    searchHistoryLocalSource.get().insert(action.query)
}
