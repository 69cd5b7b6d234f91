/*
 * Sets one basket item's checked state through the check-item interactor's local sync source.
 */
package ru.dratevik.app.purchase.firststep.old

import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSourceBase
import ru.dratevik.app.purchase.firststep.interactor.checkitem.CheckItemBasketInteractorBase

/**
 * The item is addressed by productId together with modification, and checked gives its new state.
 */
internal suspend fun BasketFragmentViewModel.setItemChecked(productId: String, modification: Int, checked: Boolean) {
    val interactor = checkItemBasketInteractorLazy.get() as CheckItemBasketInteractorBase
    (interactor.syncBasketLocalSource as SyncBasketLocalSourceBase)
        .checkItem(productId, modification, checked)
}
