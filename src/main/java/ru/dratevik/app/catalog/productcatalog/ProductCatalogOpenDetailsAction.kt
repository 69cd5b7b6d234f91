/*
 * Converts a widget card's open-product action into details-screen product info, then asks the
 * details interactor to open that screen.
 */
package ru.dratevik.app.catalog.productcatalog

import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toDetailsScreenOpeningProductInfo
import ru.dratevik.uikit.card.OpenWidgetProductAction

internal suspend fun ProductCatalogViewModel.openDetails(openDetailsAction: OpenWidgetProductAction) {
    val productInfo = openDetailsAction.toDetailsScreenOpeningProductInfo()
    openDetailsInteractor.get().openDetails(productInfo)
}
