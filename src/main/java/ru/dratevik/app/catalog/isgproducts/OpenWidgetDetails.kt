/*
 * Widget-action overload of openDetails: it converts the card action into details-screen info,
 * then calls the same interactor as the info overload.
 */
package ru.dratevik.app.catalog.isgproducts

import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toDetailsScreenOpeningProductInfo
import ru.dratevik.uikit.card.OpenWidgetProductAction

internal suspend fun ProductISGViewModel.openDetails(action: OpenWidgetProductAction) {
    val params = action.toDetailsScreenOpeningProductInfo()
    openDetailsInteractor.get().openDetails(params)
}
