/*
 * Holds one process-wide, trimmed copy of the latest search hints, which can be read through
 * getHints or observed through hintsFlow. setHints trims the result, stores it, then pushes that
 * same value into the flow, so both views match after each write. A null result clears both.
 */
package ru.dratevik.app.common.storage.cache.searchHints

import kotlinx.coroutines.flow.MutableStateFlow
import ru.dratevik.app.productsearch.separatesearch.interactor.SearchHintsResult
import timber.log.Timber

object SearchHintsCacheBase : SearchHintsCache, SearchHintsCacheWriter{

    private var hints: SearchHintsResult? = null

    /**
     * This starts as null because hints is still null when the object is created. Collectors get
     * the current value at once.
     */
    val hintsFlow : MutableStateFlow<SearchHintsResult?> = MutableStateFlow(hints)


    override fun getHints(): SearchHintsResult? = hints

    override fun setHints(result: SearchHintsResult?) {
        Timber.d("$result was enclosed in a SearchHintsCache")
        // Only a few of each kind are kept; categories without a parent name are dropped
        hints = result?.copy(
            hints = result.hints.take(3),
            categories = result.categories
                .filter { it != null && it.parentName.isNotEmpty() }
                .take(2),
            popularQueries = result.popularQueries.take(3),
        )
        hintsFlow.value = hints
    }

}
