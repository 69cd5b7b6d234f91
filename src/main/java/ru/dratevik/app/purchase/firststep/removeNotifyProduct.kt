/*
 * Forwards a product id to the interactor that removes its notification.
 */
package ru.dratevik.app.purchase.firststep

internal suspend fun FirstStepCartViewModel.removeNotifyProduct(productId: String) {
    removeNotifyProductInteractor.get().removeNotify(productId)
}
