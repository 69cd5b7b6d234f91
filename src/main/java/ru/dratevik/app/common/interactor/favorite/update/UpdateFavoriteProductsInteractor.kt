/*
 * Toggles a product's favorite state and returns the result as a Boolean.
 */
package ru.dratevik.app.common.interactor.favorite.update

/**
 * Избранное
 */
interface UpdateFavoriteProductsInteractor {
    suspend fun updateFavorite(productId: String): Boolean
}
