/*
 * Forwards details-screen product info from the view model to the open-details interactor.
 */
package ru.dratevik.app.catalog.isgproducts

import ru.dratevik.app.common.interactor.product.opendetails.DetailsScreenOpeningProductInfo

internal suspend fun ProductISGViewModel.openDetails(productInfo: DetailsScreenOpeningProductInfo) {
    openDetailsInteractor.get().openDetails(productInfo)
}
