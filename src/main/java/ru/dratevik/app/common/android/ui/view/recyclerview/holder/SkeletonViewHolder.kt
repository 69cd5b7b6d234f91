/*
 * Holds a skeleton placeholder row that binds no data. The one-argument constructor supplies the
 * generated binding's bind function, so callers pass only the inflated view.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder

import android.view.View
import ru.dratevik.app.databinding.SkeletonBaseBinding
import ru.dratevik.uikit.model.BaseAdapterData

class SkeletonViewHolder(
    view: View,
    binder: (View) -> SkeletonBaseBinding
) : BaseViewHolder<BaseAdapterData, SkeletonBaseBinding>(
    view,
    bind = binder
) {
    constructor(view: View) : this(view, SkeletonBaseBinding::bind)

    override fun bind(data: BaseAdapterData) {
        // A skeleton placeholder has nothing to bind
    }
}
