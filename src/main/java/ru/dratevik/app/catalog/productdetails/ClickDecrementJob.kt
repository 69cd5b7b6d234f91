/*
 * Decrements the loaded product in the basket and emits an error only when one is returned.
 */
package ru.dratevik.app.catalog.productdetails

suspend fun ProductDetailsViewModel.clickDecrementJob() {
    val shotProduct: ShotProductDetail = shotProductState.value ?: return

    updateBasketDetailsInteractor.decrement(shotProduct)?.let { errorMessage ->
        emitErrorMessage(errorMessage)
    }
}
