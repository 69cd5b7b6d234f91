/*
 * Binds a select-all row to its checkbox. The label and checked state come from the data, and a
 * click reports the opposite of the bound state through the row's callback. The companion pairs
 * the layout with this holder's constructor for the adapter.
 */
package ru.dratevik.app.purchase.firststep.old.adapter.holder

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.ItemLayoutBasketAllCheckboxBinding
import ru.dratevik.uikit.model.BaseAdapterData

class BasketAllCheckBoxViewHolder (
    override val containerView: View,
) : BaseViewHolder<BasketAllCheckBoxData, ItemLayoutBasketAllCheckboxBinding>(
    containerView, ItemLayoutBasketAllCheckboxBinding::bind
) {

    override fun bind(data: BaseAdapterData) {
        with(data as BasketAllCheckBoxData) {
            binding.allCheckbox.setText(textResId)
            binding.allCheckbox.isChecked = isAllChecked
            // The click uses the bound isAllChecked, not the widget's state, so each tap requests
            // the opposite of the data until a new row is bound.
            binding.allCheckbox.setOnClickListener { clickAllCheck(!isAllChecked) }
        }
    }

    companion object {
        val viewHolderConstructor = GeneralViewHolderConstructor(
            R.layout.item_layout_basket_all_checkbox,
            ::BasketAllCheckBoxViewHolder
        )
    }
}
