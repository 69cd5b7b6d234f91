/*
 * Emits -1 to interestIndexEvents, an index addBasketProduct never sends.
 */
package ru.dratevik.app.catalog.productcatalog

suspend fun checkNeedClearInterestProduct(
    viewModel: ProductCatalogViewModel
) {
    viewModel.interestIndexEvents.emit(-1)
}
