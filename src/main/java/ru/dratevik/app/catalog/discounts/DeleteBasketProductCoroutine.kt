/*
 * Removes a product from the basket with the delete interactor using the given info, then emits
 * the toast event that the interactor returns.
 */
package ru.dratevik.app.catalog.discounts

import ru.dratevik.app.common.interactor.basketproduct.deletebasket.BasketDeletionProductInfo

internal class DeleteBasketProductCoroutine(
    private val model: DiscountViewModel,
    private val info: BasketDeletionProductInfo
) {
    suspend fun execute() {
        val toastEvent = model.deleteBasketProductInteractor.get().deleteProduct(info)
        model.emitToast(toastEvent)
    }
}
