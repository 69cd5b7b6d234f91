/*
 * Forwards a product basket update to the basket interactor obtained through get().
 */
package ru.dratevik.app.favorit.personalproducts

import ru.dratevik.app.common.interactor.basketproduct.updatebasket.BasketUpdateProductInfo

internal suspend fun PersonalProductsViewModel.updateBasketProduct(info: BasketUpdateProductInfo) {
    updateBasketProductInteractor.get().updateBasket(info)
}
