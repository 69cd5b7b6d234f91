/*
 * Decrements a basket product through the interactor; unlike addition, no toast is emitted.
 */
package ru.dratevik.app.home

import ru.dratevik.app.common.interactor.basketproduct.decrementbasket.BasketDecreaseProductInfo

internal suspend fun HomeViewModel.runDecrementBasketProduct(
    basketDecreaseProductInfo: BasketDecreaseProductInfo
) {
    decrementBasketProductInteractor.get()
        .decrement(basketDecreaseProductInfo)
}
