/*
 * Forwards the given product info unchanged to openDetails of the details interactor.
 */
package ru.dratevik.app.purchase.firststep

import ru.dratevik.app.common.interactor.product.opendetails.DetailsScreenOpeningProductInfo

internal suspend fun FirstStepCartViewModel.openDetails(productInfo: DetailsScreenOpeningProductInfo) {
    openDetailsInteractor.get().openDetails(productInfo)
}
