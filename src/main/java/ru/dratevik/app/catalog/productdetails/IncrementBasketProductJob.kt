/*
 * Forwards the increase info to the increment interactor obtained through get(), without
 * inspecting any result.
 */
package ru.dratevik.app.catalog.productdetails

import ru.dratevik.app.common.interactor.basketproduct.incrementbasket.BasketIncreaseProductInfo

suspend fun ProductDetailsViewModel.incrementBasketProductJob(increaseInfo: BasketIncreaseProductInfo) {
    incrementBasketProductInteractor.get().increaseProduct(increaseInfo)
}
