/*
 * Hands the decrease info to the decrement interactor, invoked as a function; its result is
 * ignored and no basket state is updated here.
 */
package ru.dratevik.app.purchase.basket

import ru.dratevik.app.common.interactor.basketproduct.decrementbasket.BasketDecreaseProductInfo
import ru.dratevik.app.common.interactor.basketproduct.decrementbasket.DecrementBasketProductInteractorBase

internal suspend fun BasketFragmentViewModel.decrementBasketProductBlock(data : BasketDecreaseProductInfo) {
    val baseField = decrementBasketProductInteractor
      (baseField.get() as DecrementBasketProductInteractorBase)(data)
}
