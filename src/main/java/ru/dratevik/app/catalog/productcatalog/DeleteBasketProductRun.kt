/*
 * Deletes a basket product through the deletion interactor and shows the toast it returns to the
 * user.
 */
package ru.dratevik.app.catalog.productcatalog

import ru.dratevik.app.common.interactor.basketproduct.deletebasket.BasketDeletionProductInfo

suspend fun ProductCatalogViewModel.deleteBasketProductRun(info: BasketDeletionProductInfo) {
    deleteBasketProductInteractor
        .get()
        .deleteProduct(info)
        .let { toast -> emitToast(toast) }
}
