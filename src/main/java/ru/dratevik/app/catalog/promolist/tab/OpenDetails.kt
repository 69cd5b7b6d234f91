/*
 * Forwards product info to the details interactor; get() is called on each invocation.
 */
package ru.dratevik.app.catalog.promolist.tab

import ru.dratevik.app.common.interactor.product.opendetails.DetailsScreenOpeningProductInfo

suspend fun PromoTabViewModel.openDetails(info: DetailsScreenOpeningProductInfo) {
    openDetailsInteractor.get()
        .openDetails(info)
}
