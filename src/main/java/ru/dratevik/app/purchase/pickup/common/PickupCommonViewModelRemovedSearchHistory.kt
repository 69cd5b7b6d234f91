/*
 * Deletes a search text from stored history, then removes the matching history hints from the
 * state so that the stored and displayed history agree.
 */
package ru.dratevik.app.purchase.pickup.common

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update

import ru.dratevik.app.purchase.pickup.common.screen.search.PickupSearchHint

internal suspend fun PickupCommonViewModel.removedSearchHistoryState(action: PickupAction.RemovedSearchHistory) = with(action){
    searchHistoryLocalSource.get().removeByText(search)
    mutableState.update { state ->
        state.copy(
            searchHintList = state.searchHintList.filterNot {
                // Every history hint with this exact title is removed, duplicates included, while
                // hints of other kinds survive this step.
                it is PickupSearchHint.History && it.title == search
            }.toImmutableList()
                // Without any history entry left the remaining hints are dropped as well.
                .let { hints -> if (hints.any { it is PickupSearchHint.History }) hints else persistentListOf() },
        )
    }
}
