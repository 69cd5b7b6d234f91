/*
 * Builds a row from a fixed review-button layout that takes no bound data. createConstructor pairs
 * that layout with this class so the list can inflate it.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.ItemProductDetailsButtonReviewBinding

class ButtonReviewProductItemViewHolder(
    view: View,
    binder: (View) -> ItemProductDetailsButtonReviewBinding = ItemProductDetailsButtonReviewBinding::bind
) : BaseViewHolder<Nothing, ItemProductDetailsButtonReviewBinding>(view, binder) {

    companion object {
        /**
         * Returns a fresh constructor on every call rather than a shared instance.
         */
        fun createConstructor() = GeneralViewHolderConstructor(
            R.layout.item_product_details_button_review,
            ::ButtonReviewProductItemViewHolder
        )
    }

    // The holder shows static content and never receives data to bind
    override fun bind(data: BaseAdapterData) {
        // Reaching this line means data was routed to a holder that has nothing to bind, so rows
        // of this type must not be given data.
        throw ClassCastException()
    }
}
