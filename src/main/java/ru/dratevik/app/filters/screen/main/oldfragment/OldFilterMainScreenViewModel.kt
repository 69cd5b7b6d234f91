/*
 * Holds the state of a filter screen. The filter data, restored from saved state, is mapped into
 * adapter rows, and callbacks passed into those rows either change the range or open a list of
 * options. A range change rewrites filterData and starts a recount through the count interactor.
 * The count becomes plural text in sizeTextFlow, and isReadyFlow marks the load. Opening an option
 * list and returning the result are both emitted on the router's navigation flow.
 */
package ru.dratevik.app.filters.screen.main.oldfragment

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.filter.BackFilterResultNavigation
import ru.dratevik.app.common.android.framework.navigation.filter.OpenFilterSecondScreenNavAction
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.network.graph.product.FilterProductData
import ru.dratevik.app.common.network.graph.product.FiltersSearchData
import ru.dratevik.app.common.network.graph.product.ItemFilterData
import ru.dratevik.app.common.network.graph.product.TypeSearchFilter
import ru.dratevik.app.filters.screen.main.FilterMainScreenRouter
import ru.dratevik.app.filters.screen.main.adapter.data.FilterItemsInfoData
import ru.dratevik.app.filters.screen.main.adapter.data.RangeUIData
import ru.dratevik.app.filters.screen.main.interactor.cont.FilterCountInteractor
import ru.dratevik.app.filters.screen.second.FilterSecondScreenData
import ru.dratevik.app.filters.screen.second.ToolBarSecondScreen
import ru.dratevik.uikit.model.BaseAdapterData

class OldFilterMainScreenViewModel(
    private val countInteractor: FilterCountInteractor,
    private val stringProvider: StringProvider,
    private val router: FilterMainScreenRouter,
    stateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Starts from the value stored under MAIN_FILTER in the saved state, which may be null; the
     * rows and the count are all derived from the current value here.
     */
    val filterData: MutableStateFlow<FilterProductData?> =
        MutableStateFlow(stateHandle["MAIN_FILTER"])

    /**
     * Keeps the last count load so that a new request can cancel it.
     */
    private var updateJob: Job? = null

    private val sizeText = MutableStateFlow("")
    val sizeTextFlow = sizeText.asStateFlow()

    /**
     * With no replay, an info event emitted while nothing collects is not kept.
     */
    private val infoEvents = MutableSharedFlow<Boolean>()
    val infoEventsFlow = infoEvents.asSharedFlow()

    private val isReady = MutableStateFlow(true)
    val isReadyFlow = isReady.asStateFlow()

    /**
     * Rebuilt on each new filterData value: null gives an empty list; otherwise the range row, if
     * there is one, comes first, then one row per filter list in its given order.
     */
    val adapterItems: Flow<List<BaseAdapterData>> = filterData.map { data ->
        buildList {
            data ?: return@buildList
            data.range?.let { range ->
                add(
                    RangeUIData(
                        id = range.id,
                        min = range.min,
                        max = range.max,
                        selectMin = range.selectMin,
                        selectMax = range.selectMax,
                        updateMinMaxSelect = ::updateMinMaxSelect
                    )
                )
            }

            data.lists?.forEach {
                val filters = FilterItemsInfoData(
                    data = it,
                    endText = getMessageSelectedItems(it.items),
                    clickFilters = ::clickFilters,
                    clickInfo = ::clickInfo
                )
                add(filters)
            }
        }
    }

    private fun updateMinMaxSelect(min: Double, max: Double) {
        // copy builds a new instance holding the new range, and a StateFlow only emits a value
        // that differs from the current one, so adapterItems is rebuilt by this change.
        filterData.update { data ->
            data?.copy(range = data.range?.copy(selectMin = min, selectMax = max))
        }
        updateSizeElements()
    }

    private fun clickFilters(position: String) {
        // The position is matched against list ids; with no match, or no data, the click does
        // nothing.
        val dataFilter = filterData.value?.lists?.firstOrNull { it.id == position }
        dataFilter?.let { filter ->
            selectAndOpenFilter(filter)
        }
    }

    private fun selectAndOpenFilter(filter: FiltersSearchData) {
        launch({ }) {
            // The search field is enabled only for more than ten options: eleven items enable it,
            // ten do not.
            router.navigationFlow.emit(
                OpenFilterSecondScreenNavAction(
                    secondFilterData = FilterSecondScreenData(
                        id = filter.id,
                        filterItemData = filter.items,
                        allowsMultipleSelection = filter.allowsMultipleSelection
                    ),
                    toolbar = ToolBarSecondScreen(
                        titleFilter = filter.title,
                        hintSearch = filter.searchPlaceholder,
                        search = filter.items.size > 10
                    )
                )
            )
        }
    }

    private fun clickInfo() {
        launch({ }) {
            infoEvents.emit(true)
        }
    }

    fun returnResult() {
        launch({ }) {
            // Sends the current filterData back through the router, even when it is null.
            router.navigationFlow.emit(BackFilterResultNavigation(filterData.value))
        }
    }

    private fun getMessageSelectedItems(data: List<ItemFilterData>): String {
        val selectedItems = data.filter {
            it.isChecked
        }
        val sizeSelectedItems = selectedItems.size
        // With 3 of 10 items checked, the formatted string receives 3 and 10; with exactly one
        // checked, that item's title is shown; with none, the text is empty.
        return when {
            sizeSelectedItems > 1 ->
                stringProvider.getFormattedString(R.string.select_filter, sizeSelectedItems, data.size)
            sizeSelectedItems == 1 ->
                selectedItems.first().title
            else -> ""
        }
    }

    fun updateSizeElements() {
        // Cancelling the previous job stops an older load at its next suspension point, so its
        // count cannot overwrite a newer one.
        updateJob?.cancel()
        updateJob = launch({ }) {
            isReady.update {
                return@update true
            }
            // With no filter data the job ends here, and isReady stays true.
            val actual = filterData.value ?: return@launch
            val filter = actual.type
            val dataSearch = actual.dataSearch
            // A null count from the interactor is shown as zero.
            val count: Int = countInteractor.loadCount(filter, dataSearch, actual) ?: 0
            sizeText.update {
                // The type is read again from the current filterData rather than from actual;
                // promo lists use the promo plural, and all other types use the product one.
                if (filterData.value?.type == TypeSearchFilter.PROMO_LIST) {
                    stringProvider.getOrderPlural(
                        R.plurals.plurals_filter_promo,
                        count,
                        count
                    )
                } else {
                    stringProvider.getOrderPlural(
                        R.plurals.plurals_filter_product,
                        count,
                        count
                    )
                }
            }
            // Cleared only after the new text is set, so true spans a running load.
            isReady.update {
                return@update false
            }
        }
    }
}
