/*
 * Adds the loaded product to the basket, passing the result to emitErrorMessage.
 */
package ru.dratevik.app.catalog.productdetails

suspend fun ProductDetailsViewModel.addBasketClickDetailsJob() {
    val product = shotProductState.value ?: return
    emitErrorMessage(updateBasketDetailsInteractor.addBasket(product))
}
