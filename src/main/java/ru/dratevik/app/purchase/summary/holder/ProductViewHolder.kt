/*
 * Binds one product tile of the basket's nested list, loading its image with placeholders and
 * showing or hiding the count.
 */
package ru.dratevik.app.purchase.summary.holder

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.loadImageWithPlaceholders
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.databinding.PurchaseSummaryItemProductBinding
import ru.dratevik.uikit.model.BaseAdapterData

class ProductViewHolder(
    view: View,
    bindingProvider: ((View) -> PurchaseSummaryItemProductBinding)
): BaseViewHolder<ProductData, PurchaseSummaryItemProductBinding>(view, bindingProvider) {

    override fun bind(data: BaseAdapterData) {
        // Any other data type fails this cast with a ClassCastException.
        data as ProductData

        binding.image.loadImageWithPlaceholders(data.imageUrl)

        binding.count.setVisible(data.isShowCount)
        // The text is set even when the count is hidden, so a reused holder never keeps an older
        // count.
        binding.count.text = data.count
    }

    companion object {

        /**
         * The binding provider is passed in here rather than fixed inside the class.
         */
        val creator = GeneralViewHolderConstructor(R.layout.purchase_summary_item_product, { ProductViewHolder(it, PurchaseSummaryItemProductBinding::bind) })

    }

}
