/*
 * Runs the favorite-update interactor with the view model's source and the product id, then emits
 * a toast built from its result.
 */
package ru.dratevik.app.favorit

internal suspend fun FavoriteProductsViewModel.removedItemFavorite(productId: String) {
    val scopeProductInfo = updateFavoriteProductInteractor.get().invoke(source, productId)
    emitToast(scopeProductInfo)
}
