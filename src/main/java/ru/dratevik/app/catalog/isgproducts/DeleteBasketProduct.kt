/*
 * Deletes a product from the basket through the interactor and emits the returned toast.
 */
package ru.dratevik.app.catalog.isgproducts

import ru.dratevik.app.common.interactor.basketproduct.deletebasket.BasketDeletionProductInfo

suspend fun ProductISGViewModel.deleteBasketProduct(info: BasketDeletionProductInfo) {
    val toast = deleteBasketProductInteractor.get().deleteProduct(info)
    emitToast(toast)
}
