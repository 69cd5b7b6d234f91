/*
 * Converts a widget's AdvertisingWidgetProductAction into AdvertisingDialogOpeningProductInfo,
 * then passes it to the show-advertising interactor, as the dialog-info overload does.
 */
package ru.dratevik.app.favorit

import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toAdvertisingDialogOpeningProductInfo
import ru.dratevik.uikit.card.AdvertisingWidgetProductAction

/**
 * Overloads showAdvertisingInfo by parameter type, so passing an action object selects this
 * conversion path.
 */
private suspend fun FavoriteProductsViewModel.showAdvertisingInfo(action: AdvertisingWidgetProductAction) {
    val dialogOpeningProductInfo = action.toAdvertisingDialogOpeningProductInfo()
    showAdvertisingInfoInteractor.get().showAdvertisingInfo(dialogOpeningProductInfo)
}
