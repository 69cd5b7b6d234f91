/*
 * Deletes a basket product from ready deletion info and passes the interactor's result to
 * emitToast.
 */
package ru.dratevik.app.catalog.promolist.tab

import ru.dratevik.app.common.interactor.basketproduct.deletebasket.BasketDeletionProductInfo

suspend fun PromoTabViewModel.deleteBasketProduct(info: BasketDeletionProductInfo) {
    val result = deleteBasketProductInteractor.get().deleteProduct(info)
    emitToast(result)
}
