/*
 * Converts a widget advertising action into AdvertisingDialogOpeningProductInfo and sends it to
 * the same interactor that showAdvertisingInfo uses.
 */
package ru.dratevik.app.catalog.promolist.tab

import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toAdvertisingDialogOpeningProductInfo
import ru.dratevik.uikit.card.AdvertisingWidgetProductAction

suspend fun PromoTabViewModel.showAdvertisingInfoFromWidget(action: AdvertisingWidgetProductAction) {
    val info = action.toAdvertisingDialogOpeningProductInfo()
    showAdvertisingInfoInteractor.get()
        .showAdvertisingInfo(info)
}
