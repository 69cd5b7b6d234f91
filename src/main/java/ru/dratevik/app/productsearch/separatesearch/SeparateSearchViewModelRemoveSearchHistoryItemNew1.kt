package ru.dratevik.app.productsearch.separatesearch

import ru.dratevik.app.R
import ru.dratevik.app.common.storage.room.entitiies.SearchHistoryEntity
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.models.RecentItemData
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.models.RecentOrOftenSearchedHeaderData
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.models.SuggestionData
import ru.dratevik.app.productsearch.separatesearch.interactor.common.SearchHistoryLocalSourceBase

/**
 * Удаляем из бд и в локальном состоянии
 */
internal suspend fun SeparateSearchViewModel.removeSearchHistoryItemNew(query: String) {
    // The row is deleted by query text alone, since the entity is built only from it.
    val entity = SearchHistoryEntity(query)
    (searchHistoryLocalSource as SearchHistoryLocalSourceBase).searchHistoryDao.delete(entity)

    // The cast throws if suggestions do not hold SuggestionData at this moment.
    with(suggestionsState.value as SuggestionData) {
        // Works on a copy. A chips row goes whole if any chip matches. With no RecentItemData
        // left, the history title goes too; otherwise the last one hides its divider.
        data.toMutableList().let { copy ->
            // Удаляем все совпадения по нужному значению
            copy.removeIf {
                (it as? RecentItemData)?.title == query
            }

            // Убираем надпись и разделитель, если не осталось
            copy.lastOrNull { it is RecentItemData }?.let {
                (it as? RecentItemData)?.isDividerVisible = false
            } ?: copy.removeIf { it is RecentOrOftenSearchedHeaderData && it.title == stringProvider.getString(R.string.recent) }

            suggestionsState.emit(SuggestionData(data = copy, animated = true, scrollUp = false))
        }
    }
}
