/*
 * Decreases a basket product's quantity through the decrement interactor; unlike adding and
 * deleting, no toast is emitted.
 */
package ru.dratevik.app.catalog.productdetails

import ru.dratevik.app.common.interactor.basketproduct.decrementbasket.BasketDecreaseProductInfo

internal suspend fun ProductDetailsViewModel.runDecrementBasketProduct(
    info: BasketDecreaseProductInfo,
) {
    decrementBasketProductInteractor.get().decrement(info)
}
