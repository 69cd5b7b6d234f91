/*
 * Copies DetailsData into the summary layout. Counts, product price and total are always set. Each
 * Hidable amount drives two views: its label's visibility follows isVisible, and the value view is
 * filled through setHidableText.
 */
package ru.dratevik.app.purchase.summary.holder

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.hidable.setHidableText
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.databinding.PurchaseSummaryItemDetailsBinding
import ru.dratevik.uikit.model.BaseAdapterData

/**
 * The binding function is a constructor parameter here, and the factory supplies the generated
 * bind for it.
 */
class DetailsViewHolder(
    view: View,
    binder: (View) -> PurchaseSummaryItemDetailsBinding,
) : BaseViewHolder<DetailsData, PurchaseSummaryItemDetailsBinding>(view, binder) {

    override fun bind(item: BaseAdapterData) {
        item as DetailsData
        binding.productCount.text = item.productCount
        binding.productPrice.text = item.productPrice
        // The label uses the same isVisible flag as its value, so the two appear or disappear
        // together; the discount and both bonus rows follow the same pattern.
        binding.deliveryPriceLabel.setVisible(item.deliveryPrice.isVisible)
        binding.deliveryPrice.setHidableText(item.deliveryPrice)
        binding.discountLabel.setVisible(item.discount.isVisible)
        binding.discount.setHidableText(item.discount)
        binding.bonusOutLabel.setVisible(item.bonusOut.isVisible)
        binding.bonusOut.setHidableText(item.bonusOut)
        // The total has no Hidable wrapper and is shown for every item.
        binding.total.text = item.totalPrice
        binding.bonusInLabel.setVisible(item.bonusIn.isVisible)
        binding.bonusIn.setHidableText(item.bonusIn)
    }

    companion object {
        val factory = GeneralViewHolderConstructor(
            R.layout.purchase_summary_item_details,
            { view -> DetailsViewHolder(view, PurchaseSummaryItemDetailsBinding::bind) }
        )
    }
}
