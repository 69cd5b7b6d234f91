/*
 * Passes a product's advertising dialog info to the advertising interactor so it is shown.
 */
package ru.dratevik.app.favorit.personalproducts

import ru.dratevik.app.common.interactor.adversment.AdvertisingDialogOpeningProductInfo

internal suspend fun PersonalProductsViewModel.showAdvertisingInfo(info: AdvertisingDialogOpeningProductInfo) {
    showAdvertisingInfoInteractor.get().showAdvertisingInfo(info)
}
