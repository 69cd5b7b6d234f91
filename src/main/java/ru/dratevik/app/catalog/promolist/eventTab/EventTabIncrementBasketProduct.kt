/*
 * Passes basket increase info to the increment interactor and suspends until increaseProduct
 * returns.
 */
package ru.dratevik.app.catalog.promolist.eventTab

import ru.dratevik.app.common.interactor.basketproduct.incrementbasket.BasketIncreaseProductInfo

suspend fun EventTabViewModel.performIncrementBasketProduct(info: BasketIncreaseProductInfo) {
    incrementBasketProductInteractor.get()
        .increaseProduct(info)
}
