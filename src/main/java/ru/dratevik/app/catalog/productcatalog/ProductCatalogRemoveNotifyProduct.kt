/*
 * Asks the notify interactor to remove the notification for this product id.
 */
package ru.dratevik.app.catalog.productcatalog

internal suspend fun ProductCatalogViewModel.removeNotifyProduct(productId: String) {
    removeNotifyProductInteractor.get().removeNotify(productId)
}
