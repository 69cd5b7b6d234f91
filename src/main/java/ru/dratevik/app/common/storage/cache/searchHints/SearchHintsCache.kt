/*
 * Gives read access to a possibly absent cached SearchHintsResult, apart from writing.
 */
package ru.dratevik.app.common.storage.cache.searchHints

import ru.dratevik.app.productsearch.separatesearch.interactor.SearchHintsResult

interface SearchHintsCache {
    fun getHints(): SearchHintsResult?
}
