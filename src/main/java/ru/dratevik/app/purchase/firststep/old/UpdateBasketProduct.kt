/*
 * Calls updateBasket on the interactor returned by get(), passing the product info unchanged.
 */
package ru.dratevik.app.purchase.firststep.old

import ru.dratevik.app.common.interactor.basketproduct.updatebasket.BasketUpdateProductInfo

internal suspend fun BasketFragmentViewModel.updateBasketProduct(
    productInfo: BasketUpdateProductInfo
) {
    updateBasketProductInteractor.get().updateBasket(productInfo)
}
