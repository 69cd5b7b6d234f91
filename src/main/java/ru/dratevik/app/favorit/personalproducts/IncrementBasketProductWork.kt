/*
 * Passes a basket increase request from the personal products view model to the increment
 * interactor. The interactor is fetched with get() and cast to
 * IncrementBasketProductInteractorBase, so any other type throws ClassCastException.
 */
package ru.dratevik.app.favorit.personalproducts

import ru.dratevik.app.common.interactor.basketproduct.incrementbasket.BasketIncreaseProductInfo
import ru.dratevik.app.common.interactor.basketproduct.incrementbasket.IncrementBasketProductInteractorBase

suspend fun PersonalProductsViewModel.incrementBasketProductWork(
    info: BasketIncreaseProductInfo
) {
    (incrementBasketProductInteractor.get() as IncrementBasketProductInteractorBase)
        .increaseProduct(info)
}
