/*
 * Binds a product-details row offering a PDF description. The download button is shown when the
 * item has a PDF URL, and the error view is shown when its error flag is set. Each view gets a
 * click listener built from the item, with 0 for the button and 1 for the error view. The
 * companion pairs the row layout with a factory that builds the holder and its view binding.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.databinding.ItemProductDetailsPdfDescriptionBinding
import ru.dratevik.uikit.model.BaseAdapterData

class PDFDescriptionProductItemViewHolder(
    itemView: View,
    bindingProvider: (View) -> ItemProductDetailsPdfDescriptionBinding
) : BaseViewHolder<PDFDescription.Data, ItemProductDetailsPdfDescriptionBinding>(
    itemView, bindingProvider
) {

    override fun bind(data: BaseAdapterData) {
        // The unchecked cast throws if the adapter hands this holder data of another type, so the
        // adapter must match data to this layout.
        val item = data as PDFDescription.Data
        binding.downloadPdf.setVisible(item.hasPdfUrl)
        // Listeners are rebuilt on every bind so that a recycled holder acts on its current item
        // rather than a previous one.
        binding.downloadPdf.setOnClickListener(
            PdfDescriptionClickListener(item, 0)
        )
        binding.errorSed.setVisible(item.isVisibleSedError)
        binding.errorSed.setOnClickListener(
            PdfDescriptionClickListener(item, 1)
        )
    }

    companion object {
        val holderConstructor =
            GeneralViewHolderConstructor(
                R.layout.item_product_details_pdf_description,
                {
                    PDFDescriptionProductItemViewHolder(
                        itemView = it,
                        bindingProvider = ItemProductDetailsPdfDescriptionBinding::bind
                    )
                }
            )
    }

}
