/*
 * Forwards basket update info to the basket-update interactor from a suspending extension; any
 * exception from that call reaches the caller.
 */
package ru.dratevik.app.favorit

import ru.dratevik.app.common.interactor.basketproduct.updatebasket.BasketUpdateProductInfo

private suspend fun FavoriteProductsViewModel.updateBasketProduct(basketUpdateInfo: BasketUpdateProductInfo) {

    updateBasketProductInteractor.get().updateBasket(basketUpdateInfo)

}
