/*
 * Forwards a product id to the interactor that removes its notification.
 */
package ru.dratevik.app.catalog.isgproducts

internal suspend fun ProductISGViewModel.removeNotifyProduct(productId: String) {
	removeNotifyProductInteractor.get().removeNotify(productId)
}
