/*
 * Overload of deleteBasketProduct for widget card actions: converts the action to deletion info,
 * deletes it through the same interactor and emits the returned toast.
 */
package ru.dratevik.app.catalog.isgproducts

import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toBasketDeletionProductInfo
import ru.dratevik.uikit.card.DeleteBasketWidgetProductAction

suspend fun ProductISGViewModel.deleteBasketProduct(action: DeleteBasketWidgetProductAction) {
    action.toBasketDeletionProductInfo().also { info ->
        val toast = deleteBasketProductInteractor.get().deleteProduct(info)
        emitToast(toast)
    }
}
