/*
 * Builds placeholder SkeletonViewHolder rows from a given layout and matches them by that layout
 * id, ignoring handleAction.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.dratevik.app.databinding.SkeletonBaseBinding
import ru.dratevik.uikit.model.BaseAdapterData

open class BaseSkeletonItem(
    private val layoutResId: Int,
) : BaseViewHolderConstructor<BaseAdapterData, SkeletonBaseBinding>() {

    override val getLayoutResId: Int
        get() = layoutResId

    /**
     * The layout must contain the views that SkeletonBaseBinding binds, or binding fails.
     */
    override fun create(group: ViewGroup, handleAction: (Any) -> Unit) =
        SkeletonViewHolder(LayoutInflater.from(group.context).inflate(layoutResId, group, false)) { SkeletonBaseBinding.bind(it) }
}
