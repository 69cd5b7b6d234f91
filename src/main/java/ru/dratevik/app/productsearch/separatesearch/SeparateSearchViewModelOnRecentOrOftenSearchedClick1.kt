package ru.dratevik.app.productsearch.separatesearch

/**
 * Открыть результаты поиска - клик по недавнему или часто искомому
 */
private suspend fun SeparateSearchViewModel.onRecentOrOftenSearchedClick(query: String) {
    // The metric is sent before navigation, with the raw query as its only parameter.
    searchEvent.appMetrics.reportEventWithParams(
        event = "autosuggestion_item_click",
        params = mapOf("query" to query)
    )
    router.openSearch(query)
}
