/*
 * Deletes a basket product through its interactor and emits the returned result as a toast.
 */
package ru.dratevik.app.catalog.promolist.eventTab

import ru.dratevik.app.common.interactor.basketproduct.deletebasket.BasketDeletionProductInfo

internal suspend fun EventTabViewModel.deleteBasketProduct(data: BasketDeletionProductInfo) {
    emitToast(this.deleteBasketProductInteractor.get().deleteProduct(data))
}
