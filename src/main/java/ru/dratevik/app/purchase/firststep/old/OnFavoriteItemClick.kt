/*
 * Toggles a product's favorite state through the lazily obtained favorites interactor.
 */
package ru.dratevik.app.purchase.firststep.old

internal suspend fun BasketFragmentViewModel.onFavoriteItemClick(productId: String) {
    updateFavoriteProductsInteractor.get().updateFavorite(productId)
}
