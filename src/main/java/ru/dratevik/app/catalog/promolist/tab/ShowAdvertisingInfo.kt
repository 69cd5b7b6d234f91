/*
 * Hands advertising dialog info to the interactor from showAdvertisingInfoInteractor.get(),
 * obtained anew on each call.
 */
package ru.dratevik.app.catalog.promolist.tab

import ru.dratevik.app.common.interactor.adversment.AdvertisingDialogOpeningProductInfo

suspend fun PromoTabViewModel.showAdvertisingInfo(info: AdvertisingDialogOpeningProductInfo) {
    showAdvertisingInfoInteractor.get()
        .showAdvertisingInfo(info)
}
