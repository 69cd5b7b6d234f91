/*
 * Loads one page of catalog products and appends it to the view model's item flow. On page 1 it
 * first clears the earlier results. It sets up the catalog remote source from the pager, filters
 * and sort, and runs it. It then requests filters only if none are held yet. Last, it reports a
 * listing-page analytics event while isLoadingMore is false and then raises that flag.
 */
package ru.dratevik.app.catalog.productcatalog

import kotlinx.coroutines.flow.update
import ru.dratevik.app.catalog.productcatalog.interactor.datasource.CatalogProductsGraphRemoteSourceBase
import ru.dratevik.app.catalog.productcatalog.interactor.datasource.FiltersProductsGraphRemoteSourceBase
import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch

internal suspend fun ProductCatalogViewModel.loadData() {
    // The first page starts from a clean list
    if (pager.page == 1) {
        itemsFlow.update { emptyList() }
        setPageCount(0)
        setEmptyView(false)
        interestFlow.update { null }
    }
    // This is copied into a local so that the null check below can smart-cast it.
    val categoryCode = categoryCode

    // With no category nothing can be loaded, so the empty view is shown and no request is made.
    if (categoryCode == null) {
        setEmptyView(true)
        return
    }

    // A non-empty sort order takes precedence, then the title, then the category code
    val catalogCode = sortOrder?.takeIf { it.isNotEmpty() } ?: categoryTitle ?: categoryCode
    val catalogSource = catalogProductsGraphRemoteSource.get() as CatalogProductsGraphRemoteSourceBase
    catalogSource.categoryId = catalogCode
    catalogSource.pager = pager
    catalogSource.filters = filterProductData
    catalogSource.sortKey = getSortType().sortField
    val categoriesResult = catalogSource.execute()
    val productsPreview = categoriesResult.getOrThrow()

    // New items are added after those of earlier pages, and entries that are not GoodInSearch are
    // dropped.
    itemsFlow.update { it + productsPreview.items.filterIsInstance<GoodInSearch>() }

    setPageCount(productsPreview.totalCount)
    setEmptyView(itemsFlow.value.isEmpty())
    setBottomLoading(false)

    // The filters source gets the raw category code as categoryId and the resolved catalogCode as
    // filterCategory. A result other than Success is ignored, so filterProductData stays null.
    if (filterProductData == null) {
        val filtersSource = filtersProductsGraphRemoteSource.get() as FiltersProductsGraphRemoteSourceBase
        filtersSource.categoryId = this.categoryCode!!
        filtersSource.filterCategory = catalogCode
        val filters = filtersSource.execute()
        if (filters is RH.Success) {
            setFilterProductData(filters.value)
        }
    }

    if (!isLoadingMore) {
        // The current item count is added under "items", and since later pairs win in mapOf it
        // overrides any "items" key in analyticsParams.
        val events = mapOf(*analyticsParams.map { it.key to it.value }.toTypedArray(), "items" to itemsFlow.value.size)
        appMetricaHelper.reportEventWithParams("listing_page_show", events)

        isLoadingMore = true
    }
}
