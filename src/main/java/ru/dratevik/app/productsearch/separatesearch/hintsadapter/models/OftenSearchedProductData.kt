/*
 * Often-searched query row carrying its text, a click callback taking that text, and a divider
 * flag; the id joins the class name and title.
 */
package ru.dratevik.app.productsearch.separatesearch.hintsadapter.models

import ru.dratevik.app.R

data class OftenSearchedProductData(
    val title: String,
    val onOftenSearchedClick: (String) -> Unit,
    val isDividerVisible: Boolean = true
) : HintsAdapterBaseData {

    private val stableId: String = (this::class.java.toString() + title)
    private val layoutRes: Int = R.layout.search_history_often_item
    override val type: Int get() = layoutRes
    override val id: String get() = stableId
    override val key: String get() = id

}
