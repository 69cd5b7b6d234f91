/*
 * Overload for advertising widget actions. It converts the action into dialog info, then hands it
 * to the same interactor as the other showAdvertisingInfo.
 */
package ru.dratevik.app.favorit.personalproducts

import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toAdvertisingDialogOpeningProductInfo
import ru.dratevik.uikit.card.AdvertisingWidgetProductAction

internal suspend fun PersonalProductsViewModel.showAdvertisingInfo(action: AdvertisingWidgetProductAction) {
    val info = action.toAdvertisingDialogOpeningProductInfo()
    showAdvertisingInfoInteractor.get().showAdvertisingInfo(info)
}
