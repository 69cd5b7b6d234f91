/*
 * Builds the main filter screen from a FilterProductData restored from SavedStateHandle and shows
 * a button with the number of matching results. productDataState is the single source of truth.
 * adapterItemsFlow maps it into one range row and one row per filter list, and range changes write
 * back into it through updateMinMaxSelect. Each such change calls updateSizeElements, which waits
 * briefly, then loads a count and turns the button from Skeleton into a titled state. Opening a
 * list's detail screen and returning the edited data both go out as events on
 * router.navigationFlow.
 */
package ru.dratevik.app.filters.screen.main

import androidx.lifecycle.SavedStateHandle
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.filter.BackFilterResultNavigation
import ru.dratevik.app.common.android.framework.navigation.filter.OpenFilterSecondScreenNavAction
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.network.graph.product.FilterProductData
import ru.dratevik.app.common.network.graph.product.TypeSearchFilter
import ru.dratevik.app.filters.screen.main.adapter.data.FilterItemsInfoData
import ru.dratevik.app.filters.screen.main.adapter.data.RangeUIData
import ru.dratevik.app.filters.screen.main.interactor.cont.FilterCountInteractor
import ru.dratevik.app.filters.screen.second.FilterSecondScreenData
import ru.dratevik.app.filters.screen.second.ToolBarSecondScreen
import ru.dratevik.uikit.model.BaseAdapterData

class FilterMainScreenViewModel(
    private val countInteractor: FilterCountInteractor,
    private val stringProvider: StringProvider,
    private val router: FilterMainScreenRouter,
    stateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Starts as Skeleton and goes back to Skeleton at the start of every count update, so the
     * button never shows a stale count while a request is pending.
     */
    private val buttonState = MutableStateFlow<FilterMainButton>(FilterMainButton.Skeleton)
    val buttonFlow: StateFlow<FilterMainButton> = buttonState.asStateFlow()

    /**
     * Null when nothing is stored under KEY_STATE_FILTER_DATA. In that case the list is empty and
     * count updates stop after the delay, leaving the button as Skeleton.
     */
    val productDataState =
        MutableStateFlow(value = stateHandle.get<FilterProductData?>(KEY_STATE_FILTER_DATA))

    /**
     * Rebuilt on every emission of productDataState. The range row, if present, always comes
     * before the list rows.
     */
    val adapterItemsFlow: Flow<ImmutableList<BaseAdapterData>> =
        productDataState.map { productData ->
            if (productData == null) persistentListOf()
            else {
                buildList {
                    productData.range?.let { range ->
                        add(
                            RangeUIData(
                                range.id,
                                range.min,
                                range.max,
                                range.selectMin,
                                range.selectMax,
                                updateMinMaxSelect = ::updateMinMaxSelect
                            )
                        )
                    }
                    productData.lists?.forEach { filterItem ->
                        val filtersText = filterItem.items.filter { it.isChecked }
                            .let {
                                // For example, 3 of 8 items checked gives the formatted
                                // select_filter string with 3 and 8, one checked item gives its
                                // own title, and none gives an empty string.
                                if (it.size > 1) {
                                    stringProvider.getFormattedString(
                                        R.string.select_filter,
                                        it.size,
                                        filterItem.items.size
                                    )
                                } else if (it.size == 1) {
                                    it.first().title
                                } else ""
                            }
                        add(FilterItemsInfoData(filterItem, filtersText, ::clickFilters, {}))
                    }
                }.toPersistentList()
            }
        }

    private var updateJob: Job? = null

    /**
     * Sends whatever productDataState holds when the coroutine runs, including null.
     */
    fun returnResult(): Job =
        launch {
            router.navigationFlow.emit(
                value = BackFilterResultNavigation(
                    filterData = productDataState.value
                )
            )
        }

    fun updateSizeElements() {
        // Cancelling the previous job debounces rapid calls. Only the last call within 500 ms gets
        // past the delay and requests a count.
        updateJob?.cancel()
        updateJob = launch {
            buttonState.update { FilterMainButton.Skeleton }
            delay(timeMillis = 500L)
            // The null check sits after the delay, so it reads the data as it is once the delay
            // ends.
            val filterData = productDataState.value ?: return@launch
            // A null count is treated as 0, so the button shows the zero form of the plural.
            val countElements = countInteractor.loadCount(
                filter = filterData.type,
                query = filterData.dataSearch,
                filterProduct = filterData
            ) ?: 0
            buttonState.update {
                val textButton =
                    if (productDataState.value?.type == TypeSearchFilter.PROMO_LIST) {
                        stringProvider.getOrderPlural(
                            R.plurals.plurals_filter_promo,
                            countElements,
                            countElements
                        )
                    } else {
                        stringProvider.getOrderPlural(
                            R.plurals.plurals_filter_product,
                            countElements,
                            countElements
                        )
                    }
                FilterMainButton.Title(
                    title = textButton
                )
            }
        }
    }

    private fun updateMinMaxSelect(minValue: Double, maxValue: Double) {
        // Copies only the selected bounds and keeps every other field. A null range or null data
        // stays null.
        productDataState.update {
            it?.copy(
                range = it.range?.copy(
                    selectMin = minValue,
                    selectMax = maxValue
                )
            )
        }
        // Every range change triggers a fresh, debounced count.
        updateSizeElements()
    }

    private fun clickFilters(filtersId: String) {
        // An id that matches no list returns without navigating.
        val filtersData =
            productDataState.value?.lists?.firstOrNull { it.id == filtersId } ?: return
        launch {
            router.navigationFlow.emit(value = OpenFilterSecondScreenNavAction(
                secondFilterData = FilterSecondScreenData(
                    id = filtersData.id,
                    filterItemData = filtersData.items,
                    allowsMultipleSelection = filtersData.allowsMultipleSelection,
                ),
                toolbar = ToolBarSecondScreen(
                    titleFilter = filtersData.title,
                    hintSearch = filtersData.searchPlaceholder,
                    search = filtersData.items.size > 10,
                )
            ))
        }
    }

    private companion object {
        /**
         * The key under which the screen's initial filter data is read from SavedStateHandle.
         */
        const val KEY_STATE_FILTER_DATA = "MAIN_FILTER"
    }
}
