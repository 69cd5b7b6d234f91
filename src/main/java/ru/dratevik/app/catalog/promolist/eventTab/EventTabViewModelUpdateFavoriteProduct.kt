/*
 * Passes product ids to the favorite interactor and emits the toast it returns.
 */
package ru.dratevik.app.catalog.promolist.eventTab

internal suspend fun EventTabViewModel.updateFavoriteProduct(productId: String, xmlId: String) {
    val toast = updateFavoriteProductInteractor.get().invoke(productId, xmlId)
    emitToast(toast)
}
