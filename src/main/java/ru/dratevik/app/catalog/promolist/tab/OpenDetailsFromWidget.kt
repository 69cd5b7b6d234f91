/*
 * Opens product details from a widget action by mapping it to DetailsScreenOpeningProductInfo,
 * then using the same interactor as openDetails.
 */
package ru.dratevik.app.catalog.promolist.tab

import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toDetailsScreenOpeningProductInfo
import ru.dratevik.uikit.card.OpenWidgetProductAction

suspend fun PromoTabViewModel.openDetailsFromWidget(action: OpenWidgetProductAction) {
    val info = action.toDetailsScreenOpeningProductInfo()
    openDetailsInteractor.get().openDetails(info)
}
