/*
 * Binds BasketAllCheckBoxData to the select-all checkbox row by setting its caption and checked
 * state. On a click it asks the data's callback to flip that state.
 */
package ru.dratevik.app.purchase.basket.adapter.holder

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.ItemLayoutBasketAllCheckboxBinding
import ru.dratevik.uikit.model.BaseAdapterData

class BasketAllCheckBoxViewHolder(
    override val containerView: View
) : BaseViewHolder<BasketAllCheckBoxData, ItemLayoutBasketAllCheckboxBinding>(
    containerView,
    ItemLayoutBasketAllCheckboxBinding::bind
) {

    companion object {
        val creator = GeneralViewHolderConstructor(R.layout.item_layout_basket_all_checkbox,::BasketAllCheckBoxViewHolder)
    }

    override fun bind(data: BaseAdapterData) {
        // Any other data type passed here throws ClassCastException.
        val basketData = data as BasketAllCheckBoxData
        vb.apply {
            cb.setText(basketData.textResId)
            cb.isChecked = basketData.isAllChecked
            // The callback gets the negation of the state captured at bind time, not the
            // checkbox's own toggled value. The shown state is reset from isAllChecked on the next
            // bind.
            cb.setOnClickListener { basketData.clickAllCheck(!basketData.isAllChecked) }
        }
    }
}
