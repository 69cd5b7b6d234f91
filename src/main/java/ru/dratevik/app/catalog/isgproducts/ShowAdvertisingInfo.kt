/*
 * Hands advertising-dialog product info from the view model to the show-advertising-info
 * interactor unchanged.
 */
package ru.dratevik.app.catalog.isgproducts

import ru.dratevik.app.common.interactor.adversment.AdvertisingDialogOpeningProductInfo

internal suspend fun ProductISGViewModel.showAdvertisingInfo(productInfo: AdvertisingDialogOpeningProductInfo) {
    showAdvertisingInfoInteractor.get().showAdvertisingInfo(productInfo)
}
