/*
 * Sends the product update info to the interactor that get() returns on each call, and ignores any
 * result.
 */
package ru.dratevik.app.purchase.basket

import ru.dratevik.app.common.interactor.basketproduct.updatebasket.BasketUpdateProductInfo

private suspend fun BasketFragmentViewModel.updateBasketProduct(
    basketUpdateProductInfo: BasketUpdateProductInfo
) {
    updateBasketProductInteractor.get().invoke(
        basketUpdateProductInfo = basketUpdateProductInfo
    )
}
