/*
 * Converts a widget advertising action into dialog-opening product info and passes it to the
 * interactor obtained through get(), suspending until that call returns.
 */
package ru.dratevik.app.catalog.productcatalog

import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toAdvertisingDialogOpeningProductInfo
import ru.dratevik.uikit.card.AdvertisingWidgetProductAction

internal suspend fun ProductCatalogViewModel.showAdvertisingInfo(action: AdvertisingWidgetProductAction) {
    val info = action.toAdvertisingDialogOpeningProductInfo()
    showAdvertisingInfoInteractor.get().showAdvertisingInfo(info)
}
