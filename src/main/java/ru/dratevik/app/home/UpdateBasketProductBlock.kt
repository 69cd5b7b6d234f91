/*
 * Sends product basket changes through the view model's lazily obtained basket interactor.
 */
package ru.dratevik.app.home

import ru.dratevik.app.common.interactor.basketproduct.updatebasket.BasketUpdateProductInfo

internal suspend fun updateBasketProductBlock(model: HomeViewModel, updateProductInfo: BasketUpdateProductInfo) {
    model.updateBasketProductInteractor.get().updateBasket(updateProductInfo)
}
