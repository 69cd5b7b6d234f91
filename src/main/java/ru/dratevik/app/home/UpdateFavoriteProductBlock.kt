/*
 * Toggles a product's favorite state and shows the resulting toast.
 */
package ru.dratevik.app.home

internal suspend fun updateFavoriteProductBlock(model: HomeViewModel, productId: String, origin: String) {
    val toast = model.updateFavoriteProductInteractor.get().invoke(origin, productId)
    model.emitToast(toast)
}
