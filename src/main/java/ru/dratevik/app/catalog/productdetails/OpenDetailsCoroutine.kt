/*
 * Opens the details screen for the product info given at construction by delegating to the view
 * model's open-details interactor.
 */
package ru.dratevik.app.catalog.productdetails

import ru.dratevik.app.common.interactor.product.opendetails.DetailsScreenOpeningProductInfo

internal class OpenDetailsCoroutine(
    private val viewModel: ProductDetailsViewModel,
    private val productInfo: DetailsScreenOpeningProductInfo,
) {

    suspend operator fun invoke() {
        viewModel.openDetailsInteractor.get().openDetails(info = productInfo)
    }
}
