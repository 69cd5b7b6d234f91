/*
 * Adds the described product to the basket through the interactor and emits the toast it returns.
 */
package ru.dratevik.app.catalog.productdetails

import ru.dratevik.app.common.interactor.basketproduct.addbasket.BasketAdditionProductInfo

internal suspend fun ProductDetailsViewModel.runAddBasketProduct(
    info: BasketAdditionProductInfo,
) {
    val toast = addBasketProductInteractor.get().addProduct(info)
    emitToast(toast)
}
