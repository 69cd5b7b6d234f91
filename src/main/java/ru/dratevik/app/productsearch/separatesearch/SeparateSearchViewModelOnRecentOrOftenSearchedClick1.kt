package ru.dratevik.app.productsearch.separatesearch

/**
 * Открыть результаты поиска - клик по недавнему или часто искомому
 */
internal suspend fun SeparateSearchViewModel.onRecentOrOftenSearchedClick(query: String) {
    // The metric is sent before navigation, with the raw query as its only parameter.
    searchEvent.appMetrics.reportEventWithParams(
        eventName = "autosuggestion_item_click",
        eventParameters = mapOf("query" to query)
    )
    searchRouter.openSearch(query)
}
