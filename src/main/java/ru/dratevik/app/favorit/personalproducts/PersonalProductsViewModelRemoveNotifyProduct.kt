/*
 * Removes the notification for the given product through its interactor.
 */
package ru.dratevik.app.favorit.personalproducts

internal suspend fun PersonalProductsViewModel.removeNotifyProduct(productId: String) {
    removeNotifyProductInteractor.get().removeNotify(productId)
}
