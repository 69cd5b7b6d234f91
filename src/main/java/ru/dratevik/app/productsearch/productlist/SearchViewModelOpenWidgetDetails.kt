/*
 * Converts a widget product action into details-screen info with
 * toDetailsScreenOpeningProductInfo. It then asks the model's details interactor, fetched via
 * get(), to open that screen.
 */
package ru.dratevik.app.productsearch.productlist

import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toDetailsScreenOpeningProductInfo
import ru.dratevik.uikit.card.OpenWidgetProductAction

class SearchViewModelOpenWidgetDetails(private val ask: OpenWidgetProductAction, private val model: SearchViewModel) {
    suspend operator fun invoke() {
        val productInfo = ask.toDetailsScreenOpeningProductInfo()
        model.openDetailsInteractor.get().openDetails(productInfo)
    }
}
