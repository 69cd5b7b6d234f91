/*
 * Deletes a basket product from a widget action: the action is mapped to deletion info, passed to
 * the deletion interactor, and the returned toast is emitted.
 */
package ru.dratevik.app.catalog.productcatalog

import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toBasketDeletionProductInfo
import ru.dratevik.uikit.card.DeleteBasketWidgetProductAction

suspend fun ProductCatalogViewModel.deleteBasketWidgetProductRun(action: DeleteBasketWidgetProductAction) {
    val info = action.toBasketDeletionProductInfo()
    deleteBasketProductInteractor
        .get()
        .deleteProduct(info)
        .let { toast -> emitToast(toast) }
}
