/*
 * Decrements a basket product via the interactor; unlike add and delete, no toast is emitted.
 */
package ru.dratevik.app.productsearch.productlist

import ru.dratevik.app.common.interactor.basketproduct.decrementbasket.BasketDecreaseProductInfo

suspend fun SearchViewModel.decrementBasketProduct(info: BasketDecreaseProductInfo) {
    decrementBasketProductInteractor.get().decrement(info)
}
