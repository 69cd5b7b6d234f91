/*
 * Binds the header row: the companion constructor pairs the discount_header_view_holder layout
 * with this class, and bindData fills the header view from one fixed string resource whatever item
 * is passed.
 */
package ru.dratevik.app.other.personalpromos.adapter.viewholder

import android.view.View

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.DiscountHeaderViewHolderBinding
import ru.dratevik.uikit.model.BaseAdapterData

class DiscountHeaderViewHolder(
    override val containerView: View,
) : BaseViewHolder<DiscountHeaderData, DiscountHeaderViewHolderBinding>(
    containerView,
    DiscountHeaderViewHolderBinding::bind,
) {
    override fun bindData(data: BaseAdapterData) {
        // The cast throws ClassCastException if the adapter hands this holder any item other than
        // DiscountHeaderData.
        val dataItem = data as DiscountHeaderData
        view.header.setText(R.string.promocodes)

    }

    companion object {
        val constructor = GeneralViewHolderConstructor(
            R.layout.discount_header_view_holder,
            ::DiscountHeaderViewHolder
        )
    }
}
