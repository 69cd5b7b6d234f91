package ru.dratevik.app.catalog.productcatalog

import ru.dratevik.app.common.interactor.widget.WidgetType

private suspend fun ProductCatalogViewModel.loadWidgets() {
    val result = widgetsInteractor.getWidgets(
        widgetTypes = arrayOf(WidgetType.POPULAR_IN_CATEGORIES),
        categoryCode = categoryCode ?: "",
        productId = ""
    )

    popularInCategoryItems.emit(result.popularProductsInCategories)
}
