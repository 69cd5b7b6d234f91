/*
 * Binds the product info row of the details list and shows or hides each section from one
 * InfoProductDetails.Data item. Optional text sections go through bindOptionalText, which hides a
 * row when its text is null or empty. Flag rows follow boolean fields. The certification row and
 * the mnn row get click listeners that call the item's own callbacks, chosen by an index.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import java.util.Locale
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.ItemProductDetailsInfoProductBinding
import ru.dratevik.uikit.model.BaseAdapterData

class InfoProductViewHolder(
    view: View,
    bindView: (View) -> ItemProductDetailsInfoProductBinding
) : BaseViewHolder<InfoProductDetails.Data, ItemProductDetailsInfoProductBinding>(view, bindView) {

    companion object {
        /**
         * Pairs the row layout with a constructor that builds the holder with the generated
         * binding's bind function.
         */
        val FACTORY = GeneralViewHolderConstructor(
            R.layout.item_product_details_info_product,
            { view: View ->
                InfoProductViewHolder(view, ItemProductDetailsInfoProductBinding::bind)
            }
        )

        private fun bindOptionalText(
            view: TextView,
            text: String?,
            layout: LinearLayout,
        ) {
            // A null or empty text hides the whole row. The text is still assigned, so a recycled
            // view does not keep the previous item's text.
            layout.setVisible(!text.isNullOrEmpty())
            view.text = text
        }
    }

    private class InfoProductClickListener(
        private val data: InfoProductDetails.Data,
        private val which: Int
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // Index 0 calls the certification callback and 1 calls the analogs callback. Any other
            // index does nothing.
            when (which) {
                0 -> data.clickBadCertification()
                1 -> data.analogsList()
            }
        }
    }

    override fun bind(data: BaseAdapterData) {
        // Throws ClassCastException if the adapter passes any other BaseAdapterData type to this
        // holder.
        val data = data as InfoProductDetails.Data
        val binding = this.binding

        binding.llCertification.setVisible(data.isHonestSign)
        binding.llCertification.setOnClickListener(
            InfoProductClickListener(data, 0)
        )

        binding.llBad.setVisible(data.isBad)

        bindOptionalText(
            view = binding.producerName,
            text = data.made,
            layout = binding.llMade
        )
        bindOptionalText(
            view = binding.mnnTitle,
            text = data.mnn,
            layout = binding.llMnn
        )
        // The listener is set even when the row is hidden. A gone row receives no clicks, so this
        // is harmless.
        binding.llMnn.setOnClickListener(
            InfoProductClickListener(data, 1)
        )

        bindOptionalText(
            view = binding.madeCountry,
            text = data.madeCountry,
            layout = binding.llMadeCountry
        )
        bindOptionalText(
            view = binding.releaseForm,
            text = data.nameCureform?.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            },
            layout = binding.llReleaseForm
        )

        binding.tvDescription.setVisible(data.hasDetails)
    }

}
