/*
 * Hands the advertising dialog info carried by an AdvertisingAction to the interactor that shows
 * the dialog.
 */
package ru.dratevik.app.purchase.firststep

import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.AdvertisingAction

internal suspend fun FirstStepCartViewModel.showAdvertisingInfo(action: AdvertisingAction) {
    showAdvertisingInfoInteractor.get().showAdvertisingInfo(action.advertisingDialogOpeningProductInfo)
}
