/*
 * Singleton empty-result row for the hints list; as an object it has one fixed id and layout.
 */
package ru.dratevik.app.productsearch.separatesearch.hintsadapter.models

import ru.dratevik.app.R

object NothingFoundData : HintsAdapterBaseData {

    private val stableId: String = this::class.toString()
    private val layoutRes: Int = R.layout.nothing_hint_item

    override val type: Int get() = layoutRes
    override val id: String get() = stableId
    override val key: String get() = id

}
