/*
 * Recent-query row with callbacks to remove or pick its text; the id joins the class name and
 * title, and the divider flag can change after creation.
 */
package ru.dratevik.app.productsearch.separatesearch.hintsadapter.models

import ru.dratevik.app.R

data class RecentItemData(
    val title: String,
    val removeItemClick: (String) -> Unit,
    val onPopularRequestClick: (String) -> Unit,
    var isDividerVisible: Boolean = true
) : HintsAdapterBaseData {

    private val stableId: String = (this::class.java.toString() + title)
    private val layoutRes: Int = R.layout.search_history_recent_item
    override val type: Int get() = layoutRes
    override val id: String get() = stableId
    override val key: String get() = id

}
