/*
 * Overload of deleteBasketProduct for widget actions: maps the action to deletion info first, then
 * deletes and passes the result to emitToast.
 */
package ru.dratevik.app.catalog.promolist.tab

import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toBasketDeletionProductInfo
import ru.dratevik.uikit.card.DeleteBasketWidgetProductAction

suspend fun PromoTabViewModel.deleteBasketProduct(action: DeleteBasketWidgetProductAction) {
    val info = action.toBasketDeletionProductInfo()
    val result = deleteBasketProductInteractor.get().deleteProduct(info)
    emitToast(result)
}
