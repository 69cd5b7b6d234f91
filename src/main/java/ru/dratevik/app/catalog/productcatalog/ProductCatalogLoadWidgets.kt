/*
 * Fetches the popular-in-categories widget for the current category, or an empty code if unset,
 * and emits its products into itemsState.
 */
package ru.dratevik.app.catalog.productcatalog

import ru.dratevik.app.common.interactor.widget.WidgetType

internal suspend fun ProductCatalogViewModel.loadWidgets() {
    val result = widgetsInteractor.getWidgets(
        types = arrayOf(WidgetType.POPULAR_IN_CATEGORIES),
        productCategoryCode = categoryCode ?: "",
        productXmlId = ""
    )

    itemsState.emit(result.popularProductsInCategories)
}
