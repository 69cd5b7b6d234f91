/*
 * Passes increase info to the increment interactor; nothing is toasted and no result is read.
 */
package ru.dratevik.app.catalog.promolist.tab

import ru.dratevik.app.common.interactor.basketproduct.incrementbasket.BasketIncreaseProductInfo

suspend fun PromoTabViewModel.incrementBasketProduct(info: BasketIncreaseProductInfo) {
    incrementBasketProductInteractor.get().increaseProduct(info)
}
