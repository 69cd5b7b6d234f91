/*
 * Suspending callable that hands the stored product info to the model's details interactor,
 * fetched via get() on each invocation.
 */
package ru.dratevik.app.productsearch.productlist

import ru.dratevik.app.common.interactor.product.opendetails.DetailsScreenOpeningProductInfo

class SearchViewModelOpenDetails(
    private val model: SearchViewModel,
    private val data: DetailsScreenOpeningProductInfo
) {

    suspend operator fun invoke() {
        model.openDetailsInteractor.get().openDetails(productInfo = data)
    }
}
