/*
 * Fetches the pager's current page of event products, using the alias, filters and sort field, and
 * appends that page to itemsFlow.
 */
package ru.dratevik.app.catalog.promolist.eventTab

import kotlinx.coroutines.flow.update
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch

suspend fun EventTabViewModel.loadEventProducts() {
    // On the first page the list is cleared and the body loader is shown
    if (pager.page == 1) {
        itemsFlow.update { emptyList() }
        bodyLoadingFlow.update { true }

        interestFlow.update { null }
    }

    val result = eventProductsInteractor.loadProducts(
        eventName = eventAlias,
        page = pager.page,
        filterData = filterProductData,
        sortBy = getSortType().sortField,
    )

    // Cleared on every page, not only page 1.
    bodyLoadingFlow.update { false }

    setPageCount(result.totalCount)
    // Only GoodInSearch items are kept, and later pages append to the items already shown.
    itemsFlow.update { it.plus(result.items.filterIsInstance<GoodInSearch>()) }
    setBottomLoading(false)
}
