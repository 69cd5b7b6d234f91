/*
 * Binds the purchase-summary row that shows how many points the user could have received, placing
 * the row data's title text into the points label.
 */
package ru.dratevik.app.purchase.summary.holder

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.PurchaseSummaryItemYouCouldGetPointsBinding
import ru.dratevik.uikit.model.BaseAdapterData

class YouCouldGetPointsViewHolder(
    view: View,
    bindingFactory: (view: View) -> PurchaseSummaryItemYouCouldGetPointsBinding,
) : BaseViewHolder<YouCouldGetPointsData, PurchaseSummaryItemYouCouldGetPointsBinding>(view, bindingFactory) {
    override fun bind(data: BaseAdapterData) {
        // The cast throws if the adapter sends data of any other type.
        data as YouCouldGetPointsData

        binding.pointsText.setText(data.title)
    }

    companion object {
        /**
         * Ties the row layout to a constructor that creates the binding with the generated bind
         * method.
         */
        val factory = GeneralViewHolderConstructor(
            R.layout.purchase_summary_item_you_could_get_points,
        ) { view: View -> YouCouldGetPointsViewHolder(view, PurchaseSummaryItemYouCouldGetPointsBinding::bind) }
    }
}
