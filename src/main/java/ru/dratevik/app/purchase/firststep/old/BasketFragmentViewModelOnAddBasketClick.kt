/*
 * Adds the item by its price type and xmlId, then reloads the basket with false once the add
 * returns.
 */
package ru.dratevik.app.purchase.firststep.old

import ru.dratevik.app.common.android.framework.viewmodel.product.event.ShortProductInfoForEvent

internal suspend fun BasketFragmentViewModel.onAddBasketClick(eventInfo: ShortProductInfoForEvent) {
    basketItemInteractor.get().addBasketItem(eventInfo.priceTypeId, eventInfo.xmlId)
    loadBasket(false)
}
