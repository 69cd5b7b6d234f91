/*
 * Gets the basket interactor through get() and suspends until updateBasket handles the info.
 */
package ru.dratevik.app.catalog.discounts

import ru.dratevik.app.common.interactor.basketproduct.updatebasket.BasketUpdateProductInfo

internal suspend fun DiscountViewModel.updateBasketProduct(info: BasketUpdateProductInfo) {
    updateBasketProductInteractor.get().updateBasket(info)
}
