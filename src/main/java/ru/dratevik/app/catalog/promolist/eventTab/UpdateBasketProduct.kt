/*
 * Forwards a basket update request from the event tab view model to its basket update interactor.
 */
package ru.dratevik.app.catalog.promolist.eventTab

import ru.dratevik.app.common.interactor.basketproduct.updatebasket.BasketUpdateProductInfo

suspend fun EventTabViewModel.updateBasketProduct(updateInfo: BasketUpdateProductInfo){
    updateBasketProductInteractor.get().updateBasket(updateInfo)
}
