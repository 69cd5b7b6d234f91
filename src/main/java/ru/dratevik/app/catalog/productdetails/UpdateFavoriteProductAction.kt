/*
 * Suspending action that calls the favourite-update interactor with the product and variant ids,
 * then emits the toast it returns through the view model.
 */
package ru.dratevik.app.catalog.productdetails


internal class UpdateFavoriteProductAction(
    private val model: ProductDetailsViewModel,
    private val productId: String,
    private val variantId: String
) {

    suspend operator fun invoke() {
        val toast = model.updateFavoriteProductInteractor.get().invoke(productId, variantId)
        model.emitToast(toast)
    }
}
