/*
 * Holds the empty-history row; the adapter creates it with a binding factory that casts the root
 * to FrameLayout. bind ignores its data because the row has nothing to fill.
 */
package ru.dratevik.app.other.discountpoints

import android.view.View

import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.databinding.EmptyDiscountPointsHistoryItemBinding
import ru.dratevik.uikit.model.BaseAdapterData

class EmptyViewHolder(
    view: View,
    bind: (View) -> EmptyDiscountPointsHistoryItemBinding
) : BaseViewHolder<BaseAdapterData, EmptyDiscountPointsHistoryItemBinding>(view, bind) {
    override fun bind(data: BaseAdapterData) {
    }
}
