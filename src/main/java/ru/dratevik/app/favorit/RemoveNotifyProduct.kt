/*
 * Suspending view-model extension that asks the notify-removal interactor to remove the
 * notification for the given product id.
 */
package ru.dratevik.app.favorit

suspend fun FavoriteProductsViewModel.removeNotifyProduct(productId: String) {
    removeNotifyProductInteractor.get().removeNotify(productId)
}
