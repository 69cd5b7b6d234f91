/*
 * Plain search-history entry; the divider flag is mutable, unlike the other fields.
 */
package ru.dratevik.app.productsearch.separatesearch.hintsadapter.models

data class HistoryItem(
    val title: String,
    val isHeader: Boolean = false,
    val isRecent: Boolean = true,
    var isDividerVisible: Boolean = true
)
