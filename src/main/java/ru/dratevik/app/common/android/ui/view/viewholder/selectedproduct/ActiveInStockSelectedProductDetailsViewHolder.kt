/*
 * Binds a SelectedProductDetails.ActiveInStockSelectedProductDetails row. It shows the item's
 * header and calls the item's onInfo when the text is tapped. The companion's holderConstructor
 * pairs the layout with this constructor for the adapter.
 */
package ru.dratevik.app.common.android.ui.view.viewholder.selectedproduct

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.ActiveInStockSelectedProductDetailsViewHolderBinding
import ru.dratevik.uikit.model.BaseAdapterData

class ActiveInStockSelectedProductDetailsViewHolder(
    override val containerView: View
): BaseViewHolder<SelectedProductDetails.ActiveInStockSelectedProductDetails, ActiveInStockSelectedProductDetailsViewHolderBinding>(
    containerView,
    ActiveInStockSelectedProductDetailsViewHolderBinding::bind
) {

    override fun bind(data: BaseAdapterData) {
        // Throws ClassCastException for any other data type; afterwards data is smart-cast.
        data as SelectedProductDetails.ActiveInStockSelectedProductDetails
        binding.text.text = data.header
        // Each bind replaces the listener, so a recycled holder calls the current item's onInfo.
        binding.text.setOnClickListener { data.onInfo() }
    }

    companion object {
        val holderConstructor = GeneralViewHolderConstructor(
            R.layout.active_in_stock_selected_product_details_view_holder,
            ::ActiveInStockSelectedProductDetailsViewHolder
        )
    }
}
