/*
 * Forwards product details info unchanged to the details interactor's openDetails call.
 */
package ru.dratevik.app.home

import ru.dratevik.app.common.interactor.product.opendetails.DetailsScreenOpeningProductInfo

suspend fun HomeViewModel.runDetails(detailsInfo: DetailsScreenOpeningProductInfo) {
    openDetailsInteractor.get().openDetails(detailsInfo)
}
