/*
 * Opens a product's details screen by handing the opening info to the details interactor.
 */
package ru.dratevik.app.catalog.discounts

import ru.dratevik.app.common.interactor.product.opendetails.DetailsScreenOpeningProductInfo

internal suspend fun DiscountViewModel.openDetails(product: DetailsScreenOpeningProductInfo) {
    openDetailsInteractor.get().openDetails(product)
}
