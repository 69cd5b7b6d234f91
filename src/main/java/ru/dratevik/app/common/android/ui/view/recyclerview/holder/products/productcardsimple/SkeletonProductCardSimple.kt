/*
 * Placeholder list item: every instance shares the class-name id and the
 * skeleton_watched_horizontal layout as its type, and instances differ only by key.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

data class SkeletonProductCardSimple internal constructor(override val key: String) :
    BaseAdapterData {

    override val id = SkeletonProductCardSimple::class.simpleName.toString()
    private val layoutId = R.layout.skeleton_watched_horizontal
    override val type = layoutId
}
