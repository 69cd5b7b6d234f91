package ru.dratevik.app.purchase.pickup.search

import ru.dratevik.app.productsearch.separatesearch.hintsadapter.models.HistoryItem

/**
 * Models the rows of the pharmacy search list. Each subtype supplies a string id that the
 * adapter's diff callback uses to match rows between list updates.
 */
sealed class SearchPharmacyDataItem {
    abstract fun getItemId(): String

    data object EmptySearchHeader : SearchPharmacyDataItem() {
        /**
         * A fixed id kept apart from the header's Long.MIN_VALUE id, so there is at most one such
         * row.
         */
        private val maxItemId = Long.MAX_VALUE.toString()

        override fun getItemId() = maxItemId
    }

    data class GetResultSearchPharmacy(
        val resultSearch: ResultSearchPharmacyModel,
        val onClickSearch: (GetResultSearchPharmacy) -> Unit
    ) : SearchPharmacyDataItem() {
        /**
         * Falls back to the search word when the name is null, so the id is never null.
         */
        private val itemId = resultSearch.name ?: resultSearch.word
        override fun getItemId() = itemId
    }

    data class HistorySearchItem(
        val historyItem: HistoryItem,
        val deleteHistoryItem: (String) -> Unit,
        val openSearchHistoryItem: (String) -> Unit
    ) : SearchPharmacyDataItem() {
        val title = historyItem.title
        /**
         * The id is the history title, so two entries with the same title are treated as one row.
         */
        override fun getItemId() = title
    }

    data class Header(val nameView: String? = "Недавние") : SearchPharmacyDataItem() {
        /**
         * A constant id, so a header stays the same row across updates even if its nameView
         * changes.
         */
        private val itemId = Long.MIN_VALUE.toString()
        override fun getItemId() = itemId
    }
}
