/*
 * Suspending callable that calls removeNotify for its stored product id on the model's interactor,
 * fetched via get().
 */
package ru.dratevik.app.productsearch.productlist

class SearchViewModelRemoveNotifyProduct(
    private val model: SearchViewModel,
    private val productId: String
) {

    suspend operator fun invoke() {
        model.removeNotifyProductInteractor.get()
            .removeNotify(productId = productId)
    }
}
