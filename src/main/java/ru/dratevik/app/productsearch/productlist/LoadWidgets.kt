/*
 * Requests only the personal recommendations widget type for the search query and publishes the
 * result through popularItems.
 */
package ru.dratevik.app.productsearch.productlist

import kotlinx.coroutines.flow.update
import ru.dratevik.app.common.interactor.widget.WidgetType

internal suspend fun SearchViewModel.loadWidgets() {
    val recommendations = widgetsInteractor.getWidgets(
        arrayOf(WidgetType.PERSONAL_RECOMMENDATIONS),
        "",
        "",
        searchQuery ?: "",
    ).personalRecommendations
    popularItems.update { recommendations }
}
