/*
 * Handles a tap on a product suggestion by logging an analytics event and then asking the router
 * to open that product's details.
 */
package ru.dratevik.app.productsearch.separatesearch

import ru.dratevik.app.common.android.framework.navigation.common.ProductDetailsNavAction
import ru.dratevik.app.productsearch.separatesearch.event.SeparateSearchEventBase
import ru.dratevik.app.productsearch.separatesearch.interactor.SearchHintsResult
import ru.dratevik.app.productsearch.separatesearch.router.SeparateSearchViewModelRouterBase

internal suspend fun SeparateSearchViewModel.onProductClick(searchHint: SearchHintsResult.HintItem) {
    // Here the query parameter carries the hint's title, not the typed text. A null title or
    // category is sent as an empty string.
    searchEvent.appMetrics.reportEventWithParams(
        "autosuggestion_item_click",
        mapOf(
            "query" to searchHint.title.orEmpty(),
            "category" to searchHint.categoryNameNew.orEmpty()
        )
    )
    (searchRouter as SeparateSearchViewModelRouterBase).navigationFlow.emit(
        ProductDetailsNavAction(
            productId = searchHint.xmlId,
            productCode = searchHint.newCode,
        )
    )
}
