/*
 * Overloads deleteBasketProduct for widget card actions: the action is mapped to deletion info,
 * then the same interactor deletes it and its toast is emitted.
 */
package ru.dratevik.app.productsearch.productlist

import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toBasketDeletionProductInfo
import ru.dratevik.uikit.card.DeleteBasketWidgetProductAction

suspend fun SearchViewModel.deleteBasketProduct(action: DeleteBasketWidgetProductAction) {
    val info = action.toBasketDeletionProductInfo()
    val toast =
        deleteBasketProductInteractor.get().deleteProduct(info = info)
    emitToast(toast = toast)
}
