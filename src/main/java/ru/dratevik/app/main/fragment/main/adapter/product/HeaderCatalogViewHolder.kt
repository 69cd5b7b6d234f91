/*
 * A view holder for the catalog list header, which is either a titled header or a loading
 * skeleton. Header builds the title in two highlight passes, first the count label and then the
 * search query, and turns the skeleton off. Skeleton does the reverse and shows only the
 * placeholder.
 */
package ru.dratevik.app.main.fragment.main.adapter.product

import android.text.SpannableString
import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.model.formatters.StringFormatter
import ru.dratevik.app.databinding.ItemHeaderNewCatalogBinding
import ru.dratevik.app.main.fragment.main.adapter.product.model.HeaderProducts
import ru.dratevik.uikit.model.BaseAdapterData

class HeaderCatalogViewHolder(
    view: View
) : BaseViewHolder<HeaderProducts, ItemHeaderNewCatalogBinding>(view, ItemHeaderNewCatalogBinding::bind) {

    override fun bind(data: BaseAdapterData) {
        data as HeaderProducts
        with(binding) {
            when (data) {
                is HeaderProducts.Header -> {
                    skeletonHeaderItems.setVisible(false)
                    catalogTitleNewItemTitle.setVisible(true)
                    // The first pass marks countLabel within the title with gray_3. Its spanned
                    // result feeds the second pass, so both highlights end up on one text.
                    val text = StringFormatter.highlightSpan(
                        SpannableString(data.title), data.countLabel, R.color.gray_3, false
                    )
                    // A null query becomes an empty string here, so a header with no query still
                    // goes through this second pass.
                    catalogTitleNewItemTitle.text = StringFormatter.highlightSpan(
                        text, data.query.orEmpty(), R.color.orange, false
                    )
                }

                HeaderProducts.Skeleton -> {
                    skeletonHeaderItems.setVisible(true)
                    catalogTitleNewItemTitle.setVisible(false)
                }
            }
        }
    }

    companion object {
        val factory = GeneralViewHolderConstructor(
            R.layout.item_header_new_catalog, ::HeaderCatalogViewHolder
        )
    }


}
