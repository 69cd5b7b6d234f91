/*
 * Sets a basket item's quantity in the local sync source and marks it checked, then updates the
 * count in the view model and re-applies the all-checked state.
 */
package ru.dratevik.app.purchase.firststep.old

import ru.dratevik.app.common.interactor.basketproduct.basketinterator.BasketItemInteractorImpl
import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSourceBase

internal suspend fun BasketFragmentViewModel.changeCountItem(
    xmlId: String,
    quantity: Int,
    receiveType: Int
) {
    ((basketItemInteractor.get() as BasketItemInteractorImpl).syncBasketLocalSource as SyncBasketLocalSourceBase).updateBasketItem(
        xmlId,
        receiveType,
        isChecked = true,
        count = quantity
    )
    updateItemCount(xmlId = xmlId, count = quantity, productId = receiveType)
    clickAllCheck(true)
}
