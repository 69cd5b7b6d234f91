package ru.dratevik.app.productsearch.separatesearch

import kotlinx.coroutines.flow.update

/**
 * Переход сразу на экран результатов поиска
 */
internal suspend fun SeparateSearchViewModel.openSearch(query: String) {
    // Logs first, then stores the query in the hints state before navigating.
    reportSearchResultsClick(query)

    // Записываем текст для текущего сеанса
    hintsBarSettingsState.update { it.copy(searchText = query) }
    searchRouter.openSearch(query)
}
