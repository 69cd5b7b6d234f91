/*
 * Opens advertising information by passing a ready AdvertisingDialogOpeningProductInfo to the
 * show-advertising interactor from a suspending view-model extension.
 */
package ru.dratevik.app.favorit

import ru.dratevik.app.common.interactor.adversment.AdvertisingDialogOpeningProductInfo

private suspend fun FavoriteProductsViewModel.showAdvertisingInfo(advertisingInfo: AdvertisingDialogOpeningProductInfo) {
    showAdvertisingInfoInteractor.get().showAdvertisingInfo(advertisingInfo)
}
