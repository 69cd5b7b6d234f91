/*
 * Shows the limited shelf-life notice row. It casts the adapter item to OkHandProductDetails.Data
 * and inserts the expirationText computed beforehand into the expiration_okhand_header string. The
 * companion creator ties the layout to this constructor.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.ItemProductDetailsIsgOkhandBinding
import ru.dratevik.uikit.model.BaseAdapterData

class OkHandViewHolder(
    view: View
) : BaseViewHolder<OkHandProductDetails.Data, ItemProductDetailsIsgOkhandBinding>(view, ItemProductDetailsIsgOkhandBinding::bind) {

    override fun bind(data: BaseAdapterData) {
        bindData(data as OkHandProductDetails.Data)
    }

    private fun bindData(data: OkHandProductDetails.Data) = with(binding) {
        // If the item's expirationText is still empty, the header is formatted with an empty
        // period.
        okhandText.text = root.context.getString(R.string.expiration_okhand_header, data.expirationText)
    }

    companion object {
        val creator = GeneralViewHolderConstructor(
            R.layout.item_product_details_isg_okhand,
            ::OkHandViewHolder
        )
    }
}
