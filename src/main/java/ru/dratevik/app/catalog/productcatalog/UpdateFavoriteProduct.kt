/*
 * Sends a favorite change through the interactor, then emits the toast it returns.
 */
package ru.dratevik.app.catalog.productcatalog

internal suspend fun ProductCatalogViewModel.updateFavoriteProduct(productId: String, source: String) {
    // Arguments go as source, then productId, the reverse of this function's own order.
    val toast = updateFavoriteProductInteractor.get().invoke(source, productId)
    emitToast(toast)
}
