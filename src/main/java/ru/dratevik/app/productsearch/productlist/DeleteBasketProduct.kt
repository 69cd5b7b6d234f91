/*
 * Deletes a basket product through the interactor and emits the toast it returns.
 */
package ru.dratevik.app.productsearch.productlist

import ru.dratevik.app.common.interactor.basketproduct.deletebasket.BasketDeletionProductInfo

suspend fun SearchViewModel.deleteBasketProduct(info: BasketDeletionProductInfo) {
    val toast = deleteBasketProductInteractor.get().deleteProduct(info)
    emitToast(toast)
}
