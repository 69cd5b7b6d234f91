/*
 * Defines the sealed set of rows the pharmacy search adapter can show, each with a string key that
 * the adapter's diff uses to match rows across list updates.
 */
package ru.dratevik.app.other.pharmacies.search.adapter

import ru.dratevik.app.productsearch.separatesearch.hintsadapter.models.HistoryItem

sealed class SearchPharmacyDataItem {
    abstract val key: String

    /* Empty Search Item */
    data object EmptySearchHeader : SearchPharmacyDataItem() {
        override val key = Long.MAX_VALUE.toString()
    }

    /* Recent Search Item */
    data class HistorySearchItem(
        val historyItem: HistoryItem,
        val deleteHistoryItem: (HistoryItem) -> Unit,
        val openSearchHistoryItem: (HistoryItem) -> Unit,
    ): SearchPharmacyDataItem() {
        /**
         * History entries with the same title share a key.
         */
        override val key = historyItem.title
    }

    /* Result Search Item */
    data class GetResultSearchPharmacy(
        val resultSearch: ResultSearchPharmacyModel,
        val onClickSearch: (ResultSearchPharmacyModel) -> Unit,
    ) : SearchPharmacyDataItem() {
        /**
         * Falls back to the search word when there is no name, so that word must already be set by
         * this point.
         */
        override val key = resultSearch.name ?: resultSearch.word
    }
}
