/*
 * Shows advertising info for a widget card action by converting the action into the dialog info
 * type first.
 */
package ru.dratevik.app.catalog.promolist.eventTab

import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toAdvertisingDialogOpeningProductInfo
import ru.dratevik.uikit.card.AdvertisingWidgetProductAction

suspend fun EventTabViewModel.showAdvertisingInfoFromWidget(action: AdvertisingWidgetProductAction) {
    // The interactor accepts AdvertisingDialogOpeningProductInfo, not the widget action itself.
    val interactorProductInfo = action.toAdvertisingDialogOpeningProductInfo()
    showAdvertisingInfoInteractor.get().showAdvertisingInfo(interactorProductInfo)
}
