/*
 * Forwards a basket quantity increase from the discounts screen unchanged to the increment
 * interactor.
 */
package ru.dratevik.app.catalog.discounts

import ru.dratevik.app.common.interactor.basketproduct.incrementbasket.BasketIncreaseProductInfo

suspend fun DiscountViewModel.incrementBasketProduct(info: BasketIncreaseProductInfo) {
    incrementBasketProductInteractor.get().increaseProduct(info)
}
