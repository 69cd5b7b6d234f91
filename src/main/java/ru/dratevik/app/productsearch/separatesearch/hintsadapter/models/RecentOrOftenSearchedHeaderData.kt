package ru.dratevik.app.productsearch.separatesearch.hintsadapter.models

import ru.dratevik.app.R

data class RecentOrOftenSearchedHeaderData(
    val title: String
) : HintsAdapterBaseData {

    /**
     * The id depends only on title, so two headers with equal titles share one id.
     */
    private val stableId: String = (this::class.java.toString() + title)
    private val layoutRes: Int = R.layout.recent_header
    override fun getType(): Int = layoutRes
    override fun getId(): String = stableId
    override fun getKey(): String = getId()

}
