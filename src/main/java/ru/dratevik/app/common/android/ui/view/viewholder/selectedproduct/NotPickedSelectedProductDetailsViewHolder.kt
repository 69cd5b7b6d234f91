/*
 * Binds the details row for a selected product that is not yet picked. bind casts the adapter item
 * and gives the pick and info buttons listeners built from that item with indices 0 and 1. While
 * data.buttonLoading is true, the pick button is disabled and its progress indicator shows;
 * otherwise the reverse holds.
 */
package ru.dratevik.app.common.android.ui.view.viewholder.selectedproduct

import android.view.View
import androidx.core.view.isVisible
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.NotPickedSelectedProductDetailsViewHolderBinding
import ru.dratevik.uikit.model.BaseAdapterData

@Suppress("FunctionName")
class NotPickedSelectedProductDetailsViewHolder(
    override val containerView: View
) : BaseViewHolder<
        SelectedProductDetails.NotPickedSelectedProductDetails,
        NotPickedSelectedProductDetailsViewHolderBinding>(
    containerView, NotPickedSelectedProductDetailsViewHolderBinding::bind
) {

    override fun bind(data: BaseAdapterData) {
        data as SelectedProductDetails.NotPickedSelectedProductDetails
        binding.apply {
            pickButton.setOnClickListener(NotPickedSelectedProductDetailsClickListener(data, 0))
            pickButton.isEnabled = !data.buttonLoading

            infoButton.setOnClickListener(NotPickedSelectedProductDetailsClickListener(data, 1))

            // Visibility follows the same flag that disables pickButton, so taps are blocked while
            // loading.
            pickProgress.isVisible = data.buttonLoading
        }
    }

    companion object {
        val viewHolderConstructor =
            GeneralViewHolderConstructor<SelectedProductDetails.NotPickedSelectedProductDetails, NotPickedSelectedProductDetailsViewHolderBinding>(
                R.layout.not_picked_selected_product_details_view_holder,
                ::NotPickedSelectedProductDetailsViewHolder
            )
    }
}
