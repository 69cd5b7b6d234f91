/*
 * Suspends while the advertising-info interactor, fetched with get(), shows information for the
 * given product; the cast throws if another implementation is supplied.
 */
package ru.dratevik.app.home

import ru.dratevik.app.common.interactor.adversment.AdvertisingDialogOpeningProductInfo
import ru.dratevik.app.common.interactor.adversment.ShowAdvertisingInfoInteractorBase

suspend fun HomeViewModel.runShowAdvertisingInfo(advertisingProductInfo: AdvertisingDialogOpeningProductInfo) {
    (showAdvertisingInfoInteractor.get() as ShowAdvertisingInfoInteractorBase).showAdvertisingInfo(advertisingProductInfo)
}
