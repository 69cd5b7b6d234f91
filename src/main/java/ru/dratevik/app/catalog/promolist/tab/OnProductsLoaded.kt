/*
 * Applies one loaded page of products: records the total count, clears body and bottom loading,
 * and appends the new goods to itemsFlow.
 */
package ru.dratevik.app.catalog.promolist.tab

import kotlinx.coroutines.flow.update
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch
import ru.dratevik.app.common.network.graph.product.ResultProductsData

suspend fun PromoTabViewModel.onProductsLoaded(products: ResultProductsData) {
    setPageCount(products.totalCount)
    bodyLoading.update { false }
    // Loaded products are appended to the ones already shown
    itemsFlow.update { it + products.items.filterIsInstance<GoodInSearch>() }
    setBottomLoading(false)
}
