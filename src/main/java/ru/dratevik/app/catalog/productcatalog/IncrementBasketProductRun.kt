/*
 * Forwards a catalog basket increment to the increment interactor and suspends until it finishes,
 * ignoring any result.
 */
package ru.dratevik.app.catalog.productcatalog

import ru.dratevik.app.common.interactor.basketproduct.incrementbasket.BasketIncreaseProductInfo

suspend fun ProductCatalogViewModel.incrementBasketProductRun(info: BasketIncreaseProductInfo) {
    incrementBasketProductInteractor
        .get()
        .increaseProduct(info)
}
