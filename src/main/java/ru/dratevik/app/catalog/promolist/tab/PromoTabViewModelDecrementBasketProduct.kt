/*
 * Passes the decrease info to the decrement interactor; unlike deletion, no result is toasted.
 */
package ru.dratevik.app.catalog.promolist.tab

import ru.dratevik.app.common.interactor.basketproduct.decrementbasket.BasketDecreaseProductInfo

suspend fun PromoTabViewModel.decrementBasketProduct(info: BasketDecreaseProductInfo) {
    decrementBasketProductInteractor.get().decrement(info)
}
