package ru.dratevik.app.productsearch.productlist

import ru.dratevik.app.common.interactor.basketproduct.updatebasket.BasketUpdateProductInfo

/**
 * Fetches the interactor on each call, then suspends until invoke returns.
 */
internal suspend fun SearchViewModel.updateBasketProduct(info: BasketUpdateProductInfo) {
    updateBasketProductInteractor.get().updateBasket(info)
}
