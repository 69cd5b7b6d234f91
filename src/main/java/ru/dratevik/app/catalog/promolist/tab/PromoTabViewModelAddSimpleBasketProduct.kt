/*
 * Converts a widget add-to-basket action into addition info, adds it through the add-product
 * interactor, and hands the returned result to emitToast.
 */
package ru.dratevik.app.catalog.promolist.tab

import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toBasketAdditionProductInfo
import ru.dratevik.uikit.card.AddBasketWidgetProductAction

suspend fun PromoTabViewModel.addSimpleBasketProduct(action: AddBasketWidgetProductAction) {
    val addBasketProductInfo = action.toBasketAdditionProductInfo()
    val result = addBasketProductInteractor.get().addProduct(addBasketProductInfo)
    emitToast(result)
}
