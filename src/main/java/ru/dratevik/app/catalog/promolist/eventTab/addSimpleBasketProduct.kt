/*
 * Adds a widget card's product to the basket and emits the result as a toast, without loading
 * related products.
 */
package ru.dratevik.app.catalog.promolist.eventTab

import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toBasketAdditionProductInfo
import ru.dratevik.uikit.card.AddBasketWidgetProductAction

internal suspend fun EventTabViewModel.addSimpleBasketProduct(product: AddBasketWidgetProductAction) {
    emitToast(addBasketProductInteractor.get().addProduct(product.toBasketAdditionProductInfo()))
}
