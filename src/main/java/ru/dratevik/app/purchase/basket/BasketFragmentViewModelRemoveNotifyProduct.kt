/*
 * Passes a product id to the remove-notify interactor on behalf of the basket view model.
 */
package ru.dratevik.app.purchase.basket

import ru.dratevik.app.common.interactor.notify.removenotify.RemoveNotifyProductInteractorBase

internal suspend fun BasketFragmentViewModel.removeNotifyProduct(productId: String) {
    (removeNotifyProductInteractor.get() as RemoveNotifyProductInteractorBase).execute(productId)
}
