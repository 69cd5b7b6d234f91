/*
 * Binds the row shown when no product is picked. bind casts the adapter item and attaches
 * listeners built from it to sheetLeftBtn (index 0) and infoButton (index 1). It keeps no loading
 * state, so neither button is ever disabled here.
 */
package ru.dratevik.app.common.android.ui.view.viewholder.selectedproduct

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.NotSelectedProductHomeViewHolderBinding
import ru.dratevik.uikit.model.BaseAdapterData

@Suppress("FunctionName")
class NotPickedSelectedProductViewHolder(
    override val containerView: View
) : BaseViewHolder<
        SelectedProductDetails.NotPickedSelectedProduct,
        NotSelectedProductHomeViewHolderBinding>(
    containerView, NotSelectedProductHomeViewHolderBinding::bind
) {
    override fun bind(data: BaseAdapterData) {
        data as SelectedProductDetails.NotPickedSelectedProduct

        binding.run {
            sheetLeftBtn.setOnClickListener(NotPickedSelectedProductClickListener(data, 0))
            // sheetLeftBtn runs onSelectProduct, infoButton runs onInfo.
            infoButton.setOnClickListener(NotPickedSelectedProductClickListener(data, 1))
        }
    }

    companion object {
        /**
         * The type arguments are inferred from the constructor reference, while the other holders
         * spell them out.
         */
        val viewHolderConstructor = GeneralViewHolderConstructor(
            R.layout.not_selected_product_home_view_holder,
            ::NotPickedSelectedProductViewHolder
        )
    }
}
