/*
 * Forwards basket-increase info from the ISG product view model to the interactor that increases
 * the product.
 */
package ru.dratevik.app.catalog.isgproducts

import ru.dratevik.app.common.interactor.basketproduct.incrementbasket.BasketIncreaseProductInfo

internal suspend fun ProductISGViewModel.incrementBasketProduct(productInfo: BasketIncreaseProductInfo) {
    incrementBasketProductInteractor.get().increaseProduct(productInfo)
}
