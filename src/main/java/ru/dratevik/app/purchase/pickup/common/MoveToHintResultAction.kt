/*
 * Handles picking a search hint. It closes search, focus and history, shows the query as the
 * title, loads the hint's coordinate by id and query, and moves the map there at
 * DEFAULT_ZOOM_WITH_PAGINATION.
 */
package ru.dratevik.app.purchase.pickup.common

import kotlinx.coroutines.flow.update
import ru.dratevik.app.purchase.pickup.common.screen.MoveMap

private suspend fun PickupCommonViewModel.moveToHintResultAction(action: PickupAction.MoveToHintResultAction) {
    state.update {
        it.copy(
            isSearchActive = false,
            isSearchFocused = false,
            searchTextTitle = action.query,
            isHistoryVisible = false
        )
    }

    val coordinate =
        coordinationHintInteractor.get().loadCoordinationHint(action.id, action.query)

    // The let only wraps the loaded coordinate, so moveMap is replaced every time, unlike the
    // search list, which keeps the old value.
    val buttonState = coordinate.let { firstItem ->
        MoveMap.MoveCoordinates(firstItem, DEFAULT_ZOOM_WITH_PAGINATION)
    }

    state.update { state ->
        state.copy(
            moveMap = buttonState,
        )
    }
}
