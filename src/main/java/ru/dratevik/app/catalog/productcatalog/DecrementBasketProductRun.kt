/*
 * Forwards a catalog basket decrement to the decrement interactor and suspends until it finishes,
 * ignoring any result.
 */
package ru.dratevik.app.catalog.productcatalog

import ru.dratevik.app.common.interactor.basketproduct.decrementbasket.BasketDecreaseProductInfo

suspend fun ProductCatalogViewModel.decrementBasketProductRun(info: BasketDecreaseProductInfo) {
    decrementBasketProductInteractor
        .get()
        .decrement(info)
}
