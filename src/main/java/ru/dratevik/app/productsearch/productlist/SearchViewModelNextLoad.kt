/*
 * Suspending callable that delegates to the model's loadSearch() each time it is invoked.
 */
package ru.dratevik.app.productsearch.productlist

class SearchViewModelNextLoad(private val model: SearchViewModel) {
    suspend operator fun invoke() {
        model.loadSearch()
    }
}
