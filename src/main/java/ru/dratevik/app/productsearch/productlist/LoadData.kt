/*
 * Restarts the search listing. It resets paging, items, the null result and the extra products,
 * then runs either a text search, with banners, widgets and featuring launched alongside it, or a
 * barcode lookup. The first listing view is reported once.
 */
package ru.dratevik.app.productsearch.productlist

import kotlinx.coroutines.flow.update
import ru.dratevik.app.catalog.common.interactor.AdditionalMnnProductsResult
import ru.dratevik.app.home.UiCallbackDispatcher

internal fun SearchViewModel.loadData() = launch(LoadDataErrorHandler()) {
    interestIndexEvents.emit(-1)
    pager.page = 1
    itemsFlow.update { emptyList() }
    searchNullResult.update { null }
    additionalMnnProducts.update { AdditionalMnnProductsResult.EMPTY }
    setPageCount(0)
    setEmptyView(false)

    if (barcodeQuery.isNullOrEmpty()) {
        loadSearch()

        // These side loads run in child launches whose handler returns false, unlike
        // LoadDataErrorHandler, which returns true.
        launch({ false }) {
            loadBanners()
        }

        launch({ false }) {
            loadWidgets()
        }

        launch({ false }) {
            loadFeaturing()
        }
    } else {
        loadBarcode()
    }

    // The listing view is reported only once
    if (!isLoadingMore) {
        val params = analyticsParams.map {
            it.key to it.value
        }.toMutableList<Pair<String, Any>>()
        // Counts the items present once loadSearch or loadBarcode has returned.
        params.add("items" to itemsFlow.value.size)
        appMetricaHelper.reportEventWithParams("listing_page_show", mapOf(*params.toTypedArray()))
        isLoadingMore = true
    }
}
