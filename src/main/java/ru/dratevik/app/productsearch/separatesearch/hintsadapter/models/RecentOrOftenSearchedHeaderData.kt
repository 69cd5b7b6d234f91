/*
 * Section header for recent or often-searched lists; its id joins the class name and title, so it
 * differs from a hint header titled alike.
 */
package ru.dratevik.app.productsearch.separatesearch.hintsadapter.models

import ru.dratevik.app.R

data class RecentOrOftenSearchedHeaderData(
    val title: String
) : HintsAdapterBaseData {

    private val stableId: String = (this::class.java.toString() + title)
    private val layoutRes: Int = R.layout.recent_header
    override val type: Int get() = layoutRes
    override val id: String get() = stableId
    override val key: String get() = id

}
