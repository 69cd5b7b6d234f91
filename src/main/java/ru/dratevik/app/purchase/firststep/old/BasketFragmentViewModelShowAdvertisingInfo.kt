/*
 * Shows advertising info for a product by passing productInfo to the interactor obtained through
 * get().
 */
package ru.dratevik.app.purchase.firststep.old

import ru.dratevik.app.common.interactor.adversment.AdvertisingDialogOpeningProductInfo
import ru.dratevik.app.common.interactor.adversment.ShowAdvertisingInfoInteractorBase

/**
 * The cast throws unless that interactor is a ShowAdvertisingInfoInteractorBase.
 */
internal suspend fun BasketFragmentViewModel.showAdvertisingInfo(productInfo: AdvertisingDialogOpeningProductInfo) {
    (showAdvertisingInfoInteractor.get() as ShowAdvertisingInfoInteractorBase).showAdvertisingInfo(productInfo)
}
