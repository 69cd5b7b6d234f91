/*
 * Overload taking ready details info, which it passes straight to the details interactor without
 * conversion.
 */
package ru.dratevik.app.catalog.productcatalog

import ru.dratevik.app.common.interactor.product.opendetails.DetailsScreenOpeningProductInfo

internal suspend fun ProductCatalogViewModel.openDetails(productInfo: DetailsScreenOpeningProductInfo) {
    openDetailsInteractor.get().openDetails(productInfo)
}
