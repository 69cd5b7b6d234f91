/*
 * A base view model for product lists that adds filter and sort state on top of
 * BaseProductsListViewModel. setFilterProductData stores the filter data and derives the
 * active-filter flag from it. openFilter asks the subclass to prepare that data, then emits a
 * navigation action through the router if data is present. Sorting is a state list of SortingBase
 * items whose checked entry decides getSortType. openSortingDialog signals the dialog to open, and
 * choosing a sort signals it to close, goes back to page one and reloads.
 */
package ru.dratevik.app.common.android.framework.viewmodel.filterProduct

import dagger.Lazy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.fragment.filter.sorting.adapter.SortingBase
import ru.dratevik.app.common.android.framework.navigation.filter.OpenFilterMainScreenNavAction
import ru.dratevik.app.common.android.framework.viewmodel.filterProduct.router.BaseFilterRouterBase
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.BaseProductsListViewModel
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.ProductListFacade
import ru.dratevik.app.common.android.framework.viewmodel.product.ProductCardFacade
import ru.dratevik.app.common.android.lib.coroutine.flow.singleEventFlow
import ru.dratevik.app.common.interactor.product.common.module.SortType
import ru.dratevik.app.common.network.graph.product.FilterProductData

abstract class BaseFilterViewModel(
    productCardFacade: ProductCardFacade,
    productListFacade: ProductListFacade,
    source: String?,
    val baseFilterRouter: Lazy<BaseFilterRouter>,
    itemsSorting: List<SortType> = listOf(SortType.DEFAULT, SortType.PRICE, SortType.RATING),
): BaseProductsListViewModel(productCardFacade, productListFacade, source) {

    /**
     * Volatile so writes from the main thread are seen by the coroutine in openFilter. JvmName
     * keeps the generated setter from clashing on the JVM with the setFilterProductData function.
     */
    @Volatile
    @set:JvmName("assignFilterProductData")
    var filterProductData: FilterProductData? = null

    val _filterEnabled = MutableStateFlow(true)
    val filterEnabled = _filterEnabled.asStateFlow()

    val _hasActiveFilters = MutableStateFlow(false)
    val hasActiveFilters = _hasActiveFilters.asStateFlow()

    // Сортировка
    val _sortingItems = MutableStateFlow(itemsSorting.mapIndexed { index, sortType ->
        SortingBase(
            sortType,
            when(sortType) {
                // Each type gets its label from string resources. The first entry of itemsSorting
                // starts checked, and every item gets updateForSort as its callback.
                SortType.DEFAULT -> stringProvider.getString(R.string.sort_default)
                SortType.PRICE -> stringProvider.getString(R.string.sort_by_price)
                SortType.RATING -> stringProvider.getString(R.string.sort_by_rating)
            },
            index == 0,
            ::updateForSort
        )
    })
    val sortingItems = _sortingItems.asStateFlow()

    /**
     * A value of true asks observers to show the sorting dialog, and false asks them to close it.
     */
    private val _sortingDialogEvents = singleEventFlow<Boolean>()
    val sortingDialogEvents: SharedFlow<Boolean> = _sortingDialogEvents.asSharedFlow()


    /**
     * Clearing the data means openFilter will not navigate until new data is set. The filter is
     * re-enabled before the parent handles the change.
     */
    override fun onContentChanged() {
        filterProductData = null
        _filterEnabled.update {
            true
        }
        super.onContentChanged()
    }

    fun getSortType(): SortType {
        // Falls back to DEFAULT when no item is checked, for example when itemsSorting was empty.
        return _sortingItems.value.firstOrNull { it.isChecked }?.sortType ?: SortType.DEFAULT
    }

    /**
     * Заполнение данных для отображения фильтра перед его открытием
     */
    protected abstract fun prepareFilter()

    /**
     * Заполнение данных для отображения сортировки перед её открытием
     */
    protected abstract fun prepareSortingDialog()

    /**
     * Открытие фильтра
     */
    fun openFilter() {
        // Runs before launch, so the subclass can fill filterProductData before the null check
        // below reads it.
        prepareFilter()

        launch {
            // When the data is still null, nothing is emitted and the filter screen does not open.
            filterProductData?.let {
                (baseFilterRouter.get() as BaseFilterRouterBase).navigationFlow.emit(
                    OpenFilterMainScreenNavAction(it)
                )
            }
        }
    }

    /**
     * Установка даннных фильтра для текущего поиска
     */
    fun setFilterProductData(filterProductData: FilterProductData) {
        this.filterProductData = filterProductData

        // Null and empty lists both count as no active filters, so lists = [] gives false.
        val hasActiveFilters = !filterProductData.lists.isNullOrEmpty()

        if (hasActiveFilters) {
            this._hasActiveFilters.value = true
        } else {
            this._hasActiveFilters.value = false
        }
    }

    /**
     * Открыть диалоговое окно со списком сортировки
     */
    fun openSortingDialog() {
        // The dialog data is prepared before the show event is emitted.
        prepareSortingDialog()

        launch {
            _sortingDialogEvents.emit(true)
        }
    }

    /**
     * Обновление данных при смене сортировки
     * @param sortType - выбранный тип сортировки
     */
    open fun updateForSort(sortType: SortType) {
        // Builds new items instead of mutating the old ones, so StateFlow sees a changed list. If
        // the sort types are distinct, only the chosen one ends up checked.
        _sortingItems.update {
            it.map { sortingBase ->
                SortingBase(
                    sortingBase.sortType,
                    sortingBase.name,
                    sortingBase.sortType == sortType,
                    sortingBase.updateSorting
                )
            }
        }

        launch {
            _sortingDialogEvents.emit(false)
        }

        // Resets to the first page so that loadProducts starts the list over under the new sort.
        pager.page = 1
        loadProducts()
    }
}
