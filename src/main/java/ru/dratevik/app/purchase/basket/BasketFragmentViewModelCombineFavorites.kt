/*
 * Passes the purchase and non-purchase favorite id lists unchanged to combineBodyFavorite2.
 */
package ru.dratevik.app.purchase.basket

private fun BasketFragmentViewModel.combineFavorites(
    purchaseBodyFavoritesIds: List<String>,
    notPurchaseBodyFavoritesIds: List<String>
) = combineBodyFavorite2(purchaseBodyFavoritesIds, notPurchaseBodyFavoritesIds)
