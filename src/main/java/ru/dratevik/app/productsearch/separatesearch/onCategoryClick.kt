/*
 * Handles a tap on a category suggestion. It logs an analytics event with the typed query, asks
 * the router to open that category's products, then clears the search text.
 */
package ru.dratevik.app.productsearch.separatesearch

import android.net.Uri
import kotlinx.coroutines.flow.update
import ru.dratevik.app.common.android.framework.navigation.common.OpenProductsCategoryNavAction
import ru.dratevik.app.productsearch.separatesearch.event.SeparateSearchEventBase
import ru.dratevik.app.productsearch.separatesearch.interactor.SearchHintsResult
import ru.dratevik.app.productsearch.separatesearch.router.SeparateSearchViewModelRouterBase

/**
 * The category code is the link's last path segment with every "c_" removed: a link ending in
 * "/catalog/c_123" gives code "123", and the URL field gives "c_123".
 */
internal suspend fun SeparateSearchViewModel.onCategoryClick(item: SearchHintsResult.HintCategoriesItem) {
    searchEvent.appMetrics.reportEventWithParams(
        "autosuggestion_item_click",
        mapOf(
            "query" to currentQuery,
            "category" to item.name
        )
    )

    (searchRouter as SeparateSearchViewModelRouterBase).navigationFlow.emit(
        OpenProductsCategoryNavAction(
            nameCategory = item.name,
            idCategory = item.id,
            codeCategory = Uri.parse(item.linkUrl).lastPathSegment?.replace("c_", "").orEmpty(),
            urlCategory = item.linkUrl.substringAfterLast('/')
        )
    )
    // Runs only after the navigation action has been emitted.
    hintsBarSettingsState.update {
        it.copy(
            searchText = ""
        )
    }
}
