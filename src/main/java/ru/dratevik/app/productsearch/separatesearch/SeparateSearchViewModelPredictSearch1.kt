package ru.dratevik.app.productsearch.separatesearch

import kotlinx.coroutines.flow.update

/**
 * Клик по результату предиктивного поиска
 *
 * Отрываем экран результатов поиска аналогично [openSearch]
 */
internal suspend fun SeparateSearchViewModel.predictSearch(query: String) {
    // Same steps and order as openSearch; change both together.
    reportSearchResultsClick(query)

    // Записываем текст для текущего сеанса
    hintsBarSettingsState.update { it.copy(searchText = query) }
    searchRouter.openSearch(query)
}
