/*
 * Hands advertising dialog product info from the event tab view model to its advertising
 * interactor.
 */
package ru.dratevik.app.catalog.promolist.eventTab

import ru.dratevik.app.common.interactor.adversment.AdvertisingDialogOpeningProductInfo

suspend fun EventTabViewModel.showAdvertisingInfo(productInfo: AdvertisingDialogOpeningProductInfo) {
    showAdvertisingInfoInteractor.get().showAdvertisingInfo(productInfo)
}
