package ru.dratevik.app.common.android.ui.view.recyclerview.holder

import ru.dratevik.uikit.model.BaseAdapterData
import android.view.View
import android.view.ViewGroup
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.dpToPx
import ru.dratevik.app.databinding.SpaceViewHolderBinding

class SpaceViewHolder(view: View, binder: (View) -> SpaceViewHolderBinding) :
    BaseViewHolder<SpaceData, SpaceViewHolderBinding>(view, binder) {

    constructor(view: View) : this(view, SpaceViewHolderBinding::bind)

    companion object {
        fun create() = GeneralViewHolderConstructor(R.layout.space_view_holder, ::SpaceViewHolder)
    }

    /**
     * Replaces the root's layout params with new full-width params of the bound [SpaceData]'s
     * height in dp, converted to pixels for the device density.
     */
    override fun bind(data: BaseAdapterData) = with(binding) {
        root.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (data as SpaceData).height.dpToPx(containerView.context))
    }

}
