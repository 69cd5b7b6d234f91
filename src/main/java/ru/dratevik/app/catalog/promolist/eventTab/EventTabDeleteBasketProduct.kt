/*
 * Maps a widget delete action to deletion info, hands it to the deletion interactor, and emits the
 * toast that the interactor returns.
 */
package ru.dratevik.app.catalog.promolist.eventTab

import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toBasketDeletionProductInfo
import ru.dratevik.uikit.card.DeleteBasketWidgetProductAction

suspend fun EventTabViewModel.performDeleteBasketProduct(action: DeleteBasketWidgetProductAction) {
    val uiInfo = action.toBasketDeletionProductInfo()

    val toast = deleteBasketProductInteractor.get()
        .deleteProduct(uiInfo)

    emitToast(toast)
}
