/*
 * Passes a product id to the interactor that removes that product's notification.
 */
package ru.dratevik.app.catalog.promolist.eventTab

suspend fun EventTabViewModel.removeNotifyProduct(productId: String) {
    removeNotifyProductInteractor.get().removeNotify(productId)
}
