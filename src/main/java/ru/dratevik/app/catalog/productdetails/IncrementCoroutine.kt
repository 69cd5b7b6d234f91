/*
 * Passes the current product state to the basket interactor's increment, skipping when no product
 * is loaded.
 */
package ru.dratevik.app.catalog.productdetails

/**
 * добавить в корзину
 * */
internal class IncrementCoroutine(
    private val viewModel: ProductDetailsViewModel,
) {

    suspend operator fun invoke() {
        val productInfo = viewModel.shotProductState.value ?: return
        viewModel.updateBasketDetailsInteractor.increment(productInfo)
    }

}
