package ru.dratevik.app.productsearch.separatesearch.interactor.getemptysearchhints

import ru.dratevik.app.productsearch.separatesearch.interactor.SearchHintsResult

/**
 * The hints shown for an empty query: recent searches, big sale, popular queries and hints.
 */
interface GetDefaultSearchHintsInteractor {
    suspend fun getDefaultSearchHints(): SearchHintsResult
}
