/*
 * Runs the favorite interactor with id and key, then passes its result to emitToast.
 */
package ru.dratevik.app.catalog.discounts

internal suspend fun DiscountViewModel.updateFavoriteProduct(productId: String, productKey: String) {
    updateFavoriteProductInteractor.get().invoke(productId, productKey).also {
        emitToast(it)
    }
}
