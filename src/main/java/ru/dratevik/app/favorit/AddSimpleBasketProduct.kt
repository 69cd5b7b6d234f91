/*
 * Adds a widget-action product to the basket with no interest-block handling, converting it to
 * BasketAdditionProductInfo and emitting the interactor's toast.
 */
package ru.dratevik.app.favorit

import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toBasketAdditionProductInfo
import ru.dratevik.uikit.card.AddBasketWidgetProductAction

internal suspend fun FavoriteProductsViewModel.addSimpleBasketProduct(data: AddBasketWidgetProductAction) {
    val info = data.toBasketAdditionProductInfo()
    val toast = addBasketProductInteractor.get().addProduct(info)
    emitToast(toast)
}
