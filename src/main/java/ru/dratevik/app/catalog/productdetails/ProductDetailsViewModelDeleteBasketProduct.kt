/*
 * Removes a product from the basket through the deletion interactor and emits the toast it
 * returns.
 */
package ru.dratevik.app.catalog.productdetails

import ru.dratevik.app.common.interactor.basketproduct.deletebasket.BasketDeletionProductInfo

internal suspend fun ProductDetailsViewModel.runDeleteBasketProduct(info: BasketDeletionProductInfo) {
    val toast = deleteBasketProductInteractor.get().deleteProduct(info)
    emitToast(toast)
}
