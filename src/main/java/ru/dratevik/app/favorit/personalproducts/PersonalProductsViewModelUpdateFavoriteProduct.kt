/*
 * Changes a product's favorite state through the interactor, then emits the toast that call
 * returns.
 */
package ru.dratevik.app.favorit.personalproducts

internal suspend fun PersonalProductsViewModel.updateFavoriteProduct(
    productId: String,
    newFavoriteState: String?,
) {
    val toast = updateFavoriteInteractor.get().invoke(
        productId = productId,
        newFavoriteState = newFavoriteState,
    )

    emitToast(toast = toast)
}
