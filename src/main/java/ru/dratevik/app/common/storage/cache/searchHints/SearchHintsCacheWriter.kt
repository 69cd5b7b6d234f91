/*
 * Gives write access to the search hints cache, kept apart from SearchHintsCache reads.
 */
package ru.dratevik.app.common.storage.cache.searchHints

import ru.dratevik.app.productsearch.separatesearch.interactor.SearchHintsResult

interface SearchHintsCacheWriter {
    fun setHints(result: SearchHintsResult?)
}
