/*
 * Opens product details for a widget card action by mapping the action into the type the details
 * interactor accepts.
 */
package ru.dratevik.app.catalog.promolist.eventTab

import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toDetailsScreenOpeningProductInfo
import ru.dratevik.uikit.card.OpenWidgetProductAction

suspend fun EventTabViewModel.openDetailsFromWidget(action: OpenWidgetProductAction) {
    // The interactor takes DetailsScreenOpeningProductInfo, so the widget action is converted
    // first.
    val interactorProductInfo = action.toDetailsScreenOpeningProductInfo()
    openDetailsInteractor.get().openDetails(interactorProductInfo)
}
