/*
 * Maps a widget add-to-basket action to addition info, adds it through the interactor and emits
 * the returned toast.
 */
package ru.dratevik.app.productsearch.productlist

import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toBasketAdditionProductInfo
import ru.dratevik.uikit.card.AddBasketWidgetProductAction

suspend fun SearchViewModel.addSimpleBasketProduct(
    addBasketAction: AddBasketWidgetProductAction,
) {
    val info = addBasketAction.toBasketAdditionProductInfo()
    val toast = addBasketProductInteractor.get().addProduct(
        info = info,
    )
    emitToast(toast = toast)
}
