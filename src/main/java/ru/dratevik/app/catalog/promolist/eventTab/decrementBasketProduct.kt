/*
 * Forwards a quantity decrease to the decrement interactor; unlike add and delete, this emits no
 * toast.
 */
package ru.dratevik.app.catalog.promolist.eventTab

import ru.dratevik.app.common.interactor.basketproduct.decrementbasket.BasketDecreaseProductInfo

internal suspend fun EventTabViewModel.decrementBasketProduct(data: BasketDecreaseProductInfo) {
    this.decrementBasketProductInteractor.get().decrement(data)
}
