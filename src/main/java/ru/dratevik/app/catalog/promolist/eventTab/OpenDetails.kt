/*
 * Forwards a request to open product details from the event tab view model to its details
 * interactor.
 */
package ru.dratevik.app.catalog.promolist.eventTab

import ru.dratevik.app.common.interactor.product.opendetails.DetailsScreenOpeningProductInfo

suspend fun EventTabViewModel.openDetails(productInfo: DetailsScreenOpeningProductInfo){
    openDetailsInteractor.get().openDetails(productInfo)
}
