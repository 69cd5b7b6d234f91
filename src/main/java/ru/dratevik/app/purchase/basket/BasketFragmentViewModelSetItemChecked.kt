/*
 * Stores a basket item's checked state by calling updateChecked on the local sync source held by
 * the check-item interactor, not on the interactor itself.
 */
package ru.dratevik.app.purchase.basket

import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSourceBase
import ru.dratevik.app.purchase.basket.interactor.checkitem.CheckItemBasketInteractorBase

internal suspend fun BasketFragmentViewModel.setItemChecked(productId: String, oldSessionId: Int, isChecked: Boolean) {
    ((checkItemBasketInteractor.get() as CheckItemBasketInteractorBase).syncBasketLocalSource as SyncBasketLocalSourceBase).updateChecked(productId, oldSessionId, isChecked)
}
