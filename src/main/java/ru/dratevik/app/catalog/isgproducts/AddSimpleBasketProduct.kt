/*
 * Converts a widget card's add action into basket info, adds it and emits the toast, without the
 * related-products row of addBasketProduct.
 */
package ru.dratevik.app.catalog.isgproducts

import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toBasketAdditionProductInfo
import ru.dratevik.uikit.card.AddBasketWidgetProductAction

suspend fun ProductISGViewModel.addSimpleBasketProduct(action: AddBasketWidgetProductAction) {
    val info = action.toBasketAdditionProductInfo()
    val toast = addBasketProductInteractor.get().addProduct(info)
    emitToast(toast)
}
