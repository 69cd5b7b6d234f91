/*
 * Shows a ButtonData in the purchase summary button layout. The companion's
 * GeneralViewHolderConstructor ties that layout to a factory that builds this holder with the
 * generated binding's bind function. bind copies the label and connects the click to the data's
 * callback.
 */
package ru.dratevik.app.purchase.summary.holder

import android.view.View

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.PurchaseSummaryItemButtonBinding
import ru.dratevik.uikit.model.BaseAdapterData

class ButtonViewHolder(
    view: View,
    binding: (View) -> PurchaseSummaryItemButtonBinding
) : BaseViewHolder<ButtonData, PurchaseSummaryItemButtonBinding>(view, binding) {

    /**
     * The unchecked cast means this must only receive ButtonData. The action is invoked when the
     * click happens, and a later bind replaces the earlier click listener.
     */
    override fun bind(data: BaseAdapterData) {
        (data as ButtonData).let { button ->
            binding.run {
                firstButton.text = button.text
                firstButton.setOnClickListener {
                    button.action()
                }
            }
        }
    }

    companion object {
        val create = GeneralViewHolderConstructor(R.layout.purchase_summary_item_button) { view: View ->
            ButtonViewHolder(view, PurchaseSummaryItemButtonBinding::bind)
        }
    }
}
