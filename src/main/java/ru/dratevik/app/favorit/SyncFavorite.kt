/*
 * Syncs favorite products only when the user is logged in, passing false to the sync call;
 * otherwise it does nothing.
 */
package ru.dratevik.app.favorit

private suspend fun FavoriteProductsViewModel.syncFavorite() {
    if (userSettingsHelper.isLoggedIn()) {
        synchronizeFavoriteProducts.syncFavoriteProducts(false)
    }
}
