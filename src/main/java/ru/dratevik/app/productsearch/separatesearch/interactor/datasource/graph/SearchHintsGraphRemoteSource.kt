package ru.dratevik.app.productsearch.separatesearch.interactor.datasource.graph

import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.productsearch.separatesearch.interactor.BigSaleItem
import ru.dratevik.app.productsearch.separatesearch.interactor.SearchHintsResult

/**
 * The autocomplete hints request; SearchHintsGraphRemoteSourceBase implements it. Set query and
 * recentSearches before execute.
 */
interface SearchHintsGraphRemoteSource {
    var query: String?
    var recentSearches: List<BigSaleItem>?

    suspend fun execute(): RH<SearchHintsResult>
}
