/*
 * Shows advertising info for a basket product by passing its info unchanged to the interactor
 * taken from showAdvertisingInfoInteractor.
 */
package ru.dratevik.app.purchase.basket

import ru.dratevik.app.common.interactor.adversment.AdvertisingDialogOpeningProductInfo
import ru.dratevik.app.common.interactor.adversment.ShowAdvertisingInfoInteractorBase

internal suspend fun BasketFragmentViewModel.showAdvertisingInfo(productInfo: AdvertisingDialogOpeningProductInfo) {
    (showAdvertisingInfoInteractor.get() as ShowAdvertisingInfoInteractorBase).execute(productInfo)
}
