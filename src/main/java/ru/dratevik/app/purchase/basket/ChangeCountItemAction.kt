/*
 * Changes one item's count in the local sync source, then mirrors the same count in the view
 * model's items and refreshes the checked state.
 */
package ru.dratevik.app.purchase.basket

import ru.dratevik.app.common.interactor.basketproduct.basketinterator.BasketItemInteractorImpl

internal suspend fun BasketFragmentViewModel.changeCountItemAction(
    itemId: String,
    selectCount: Int,
    maxCount: Int
) {
    basketItemInteractor.get().let {
        (it as BasketItemInteractorImpl).syncBasketLocalSource
            .changeCount(itemId, selectCount, maxCount)
    }
    updateProductCount(itemId, selectCount, maxCount)
    updateAllChecked(true)
}
