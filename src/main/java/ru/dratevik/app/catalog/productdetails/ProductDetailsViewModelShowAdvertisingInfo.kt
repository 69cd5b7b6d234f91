/*
 * Passes the product's advertising data unchanged to the interactor that shows advertising
 * information.
 */
package ru.dratevik.app.catalog.productdetails

import ru.dratevik.app.common.interactor.adversment.AdvertisingDialogOpeningProductInfo

suspend fun ProductDetailsViewModel.showAdvertisingInfo(advertisingInfo: AdvertisingDialogOpeningProductInfo) {
    showAdvertisingInfoInteractor.get().showAdvertisingInfo(advertisingInfo)
}
