/*
 * Suspends while the interactor, fetched through get() on each call, increases the basket product
 * described by info.
 */
package ru.dratevik.app.productsearch.productlist

import ru.dratevik.app.common.interactor.basketproduct.incrementbasket.BasketIncreaseProductInfo

internal suspend fun SearchViewModel.incrementBasketProduct(info: BasketIncreaseProductInfo) {
    incrementBasketProductInteractor.get().increaseProduct(info)
}
