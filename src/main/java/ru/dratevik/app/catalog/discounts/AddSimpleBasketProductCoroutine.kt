/*
 * Adds a product from a widget card action to the basket with no related-products handling: the
 * action is mapped to BasketAdditionProductInfo, added through the interactor, and the returned
 * toast event is emitted.
 */
package ru.dratevik.app.catalog.discounts

import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toBasketAdditionProductInfo
import ru.dratevik.uikit.card.AddBasketWidgetProductAction

internal class AddSimpleBasketProductCoroutine(
    private val action: AddBasketWidgetProductAction,
    private val model: DiscountViewModel,
) {
    suspend fun execute() {
        val info = action.toBasketAdditionProductInfo()
        val toastEvent = model.addBasketProductInteractor.get().addProduct(info)
        model.emitToast(toastEvent)
    }
}
