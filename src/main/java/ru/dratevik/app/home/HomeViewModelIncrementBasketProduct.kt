/*
 * Passes the given increase info unchanged to the interactor returned by get() and suspends until
 * increaseProduct finishes.
 */
package ru.dratevik.app.home

import ru.dratevik.app.common.interactor.basketproduct.incrementbasket.BasketIncreaseProductInfo

internal suspend fun HomeViewModel.runIncrementBasketProduct(
    basketProductIncreaseInfo: BasketIncreaseProductInfo
) {
    incrementBasketProductInteractor.get().increaseProduct(basketProductIncreaseInfo)
}
