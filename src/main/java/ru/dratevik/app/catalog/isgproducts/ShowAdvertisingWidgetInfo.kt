/*
 * Widget-action overload of showAdvertisingInfo: it maps the card action to advertising-dialog
 * info first, so both overloads end in the same interactor call.
 */
package ru.dratevik.app.catalog.isgproducts

import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toAdvertisingDialogOpeningProductInfo
import ru.dratevik.uikit.card.AdvertisingWidgetProductAction

internal suspend fun ProductISGViewModel.showAdvertisingInfo(action: AdvertisingWidgetProductAction) {
    val params = action.toAdvertisingDialogOpeningProductInfo()
    showAdvertisingInfoInteractor.get().showAdvertisingInfo(params)
}
