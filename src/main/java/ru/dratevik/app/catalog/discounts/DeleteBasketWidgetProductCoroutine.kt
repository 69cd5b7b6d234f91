/*
 * Deletes a basket product from a widget card action: the action is first mapped to
 * BasketDeletionProductInfo, then passed to the same delete interactor, and the returned toast
 * event is emitted.
 */
package ru.dratevik.app.catalog.discounts

import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toBasketDeletionProductInfo
import ru.dratevik.uikit.card.DeleteBasketWidgetProductAction

internal class DeleteBasketWidgetProductCoroutine(
    private val action: DeleteBasketWidgetProductAction,
    private val model: DiscountViewModel,
) {
    suspend fun execute() {
        val info = action.toBasketDeletionProductInfo()
        val toastEvent = model.deleteBasketProductInteractor.get().deleteProduct(info)
        model.emitToast(toastEvent)
    }
}
