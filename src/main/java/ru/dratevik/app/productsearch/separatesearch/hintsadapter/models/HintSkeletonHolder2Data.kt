/*
 * Singleton placeholder item for the hints list, shown with the second skeleton layout; being an
 * object, it has one fixed id.
 */
package ru.dratevik.app.productsearch.separatesearch.hintsadapter.models

import ru.dratevik.app.R

object HintSkeletonHolder2Data : HintsAdapterBaseData {

    private val stableId: String = this::class.toString()
    private val layoutRes: Int = R.layout.search_hint_skeleton_2

    override val type: Int get() = layoutRes
    override val id: String get() = stableId
    override val key: String get() = id

}
