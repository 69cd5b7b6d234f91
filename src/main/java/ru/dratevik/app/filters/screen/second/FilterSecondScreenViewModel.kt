/*
 * Holds the state of a filter item screen: an item list read from saved state, a search query and
 * a toolbar model. filterData and searchQuery are combined, so any change to either rebuilds the
 * displayed list, keeping only titles that contain the query as a case-insensitive literal
 * substring. Each displayed item carries a click callback that rewrites filterData. Depending on
 * allowsMultipleSelection, the callback either changes just that item or leaves at most that item
 * checked. applyAndBackMainScreen reads the checked ids and emits a navigation result through the
 * router's shared flow.
 */
package ru.dratevik.app.filters.screen.second

import androidx.lifecycle.SavedStateHandle
import java.util.regex.Pattern
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import ru.dratevik.app.common.android.framework.navigation.filter.BackMainScreenFilterResultNavigation
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.network.graph.product.ItemFilterData
import ru.dratevik.app.filters.screen.second.data.FilterItemData
import ru.dratevik.app.filters.screen.second.router.FilterSecondScreenViewModelRouterBase

class FilterSecondScreenViewModel(
    private val router: FilterSecondScreenViewModelRouter,
    stateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Throws IllegalArgumentException when the saved state has no value under this key, so the
     * screen must be opened with it set.
     */
    val filterData = MutableStateFlow(
            requireNotNull(
                stateHandle.get<FilterSecondScreenData?>(key = "SECOND_FILTER")
            )
    )

    /**
     * Uses an empty title, hidden search and no hint until the saved state holds a toolbar value
     * under this key.
     */
    val toolbarState = stateHandle.getStateFlow<ToolBarSecondScreen>(
        key = "SECOND_FILTER_TOOLBAR",
        initialValue = ToolBarSecondScreen(titleFilter = "", search = false, hintSearch = null)
    ).map {
        FilterSecondScreenState(
            title = it.titleFilter,
            isVisibleSearch = it.search,
            hintSearch = it.hintSearch
        )
    }

    private val searchQuery = MutableStateFlow("")

    val screenState: Flow<ImmutableList<FilterItemData>> = combine(
        flow = filterData,
        flow2 = searchQuery,
        transform = ::combineSearchQuery
    )

    private fun combineSearchQuery(
        data: FilterSecondScreenData,
        query: String
    ): ImmutableList<FilterItemData> {
        // An empty query skips matching and shows every item.
        if (query.isEmpty()) {
            return data.filterItemData.toFilterItemData("")
        }
        val filteredItems = data.filterItemData.filter {
            // Pattern.quote makes the query literal, so "a.b" matches "A.B" but not "axb".
            val pattern = Pattern.compile(Pattern.quote(query), Pattern.CASE_INSENSITIVE)
            return@filter pattern.matcher(it.title).find()
        }
        return filteredItems.toFilterItemData(query)
    }

    private fun List<ItemFilterData>.toFilterItemData(
        query: String
    ): ImmutableList<FilterItemData> =
        this.map {
            FilterItemData(
                id = it.id,
                idFilter = it.id,
                title = it.title,
                count = it.count,
                isChecked = it.isChecked,
                clickFilter = ::clickFiltersItem
            )
        }.toImmutableList()

    /**
     * Passed into each FilterItemData, so updating filterData makes screenState recompute the list
     * under the current query.
     */
    private fun clickFiltersItem(itemId: String, isChecked: Boolean) {
        filterData.update { filters ->
            if (filters.allowsMultipleSelection) {
                val updatedFilters = filters
                    .filterItemData
                    .map {
                        if (it.id == itemId) {
                            it.copy(isChecked = isChecked)
                        } else {
                            it
                        }
                    }
                FilterSecondScreenData.withFilterItems(
                    data = filters,
                    newFilterItems = updatedFilters
                )
            } else {
                // Single selection: only the clicked item may stay checked
                val updatedFilters = filters
                    .filterItemData
                    .map {
                        // Example: A is checked and B is not; clicking B with true leaves only B
                        // checked, and clicking it with false unchecks all items.
                        return@map it.copy(isChecked = it.id == itemId && isChecked)
                    }
                FilterSecondScreenData.withFilterItems(
                    data = filters,
                    newFilterItems = updatedFilters
                )
            }
        }
    }

    fun onSearchQueryChange(query: String) {
        searchQuery.value = query
    }

    fun applyAndBackMainScreen() {
        // Ids are collected before launching, so the result reflects the selection at the moment
        // of the call.
        val selectedIds = filterData
            .value
            .filterItemData
            .filter { it.isChecked }
            .map { it.id }

        launch({ }) {
            router.navigationFlow.emit(
                BackMainScreenFilterResultNavigation(
                    id = filterData.value.id,
                    selectedList = ArrayList(selectedIds)
                )
            )
        }
    }
}
