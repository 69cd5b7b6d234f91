/*
 * Renders an out-of-stock selected product and sends its two button clicks back to callbacks
 * carried by the item. The companion's constructor pairs the layout resource with this holder.
 * bind then fills the title, body and icon from the item's fields.
 */
package ru.dratevik.app.common.android.ui.view.viewholder.selectedproduct

import android.view.View
import androidx.core.view.isVisible
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.OutOfStockSelectedProductViewHolderBinding
import ru.dratevik.uikit.model.BaseAdapterData

class OutOfStockSelectedProductViewHolder(override val containerView: View) :
    BaseViewHolder<SelectedProductDetails.OutOfStockSelectedProduct, OutOfStockSelectedProductViewHolderBinding>(containerView, OutOfStockSelectedProductViewHolderBinding::bind) {

    override fun bind(data: BaseAdapterData) {
        // Smart-casts the adapter item. Any other BaseAdapterData type passed here throws
        // ClassCastException.
        data as SelectedProductDetails.OutOfStockSelectedProduct
        binding.apply {
            title.text = data.headerText
            body.text = data.bodyText
            iconTitle.setImageResource(data.imageRes)
            // The analogs button is shown only when analogs exist.
            selectAnalog.isVisible = data.analogsAvailable
            // The listener is attached even while the button is hidden. It passes this item's
            // xmlId to the analogs callback.
            selectAnalog.setOnClickListener { data.onSelectAnalogs(data.xmlId) }
            selectNew.setOnClickListener { data.onSelectNew() }
        }
    }

    companion object {
        val holderConstructor = GeneralViewHolderConstructor<SelectedProductDetails.OutOfStockSelectedProduct, OutOfStockSelectedProductViewHolderBinding>(
            R.layout.out_of_stock_selected_product_view_holder,
            ::OutOfStockSelectedProductViewHolder
        )
    }

}
