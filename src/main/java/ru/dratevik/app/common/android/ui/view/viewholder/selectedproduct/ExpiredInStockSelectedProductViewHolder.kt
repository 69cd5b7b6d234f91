/*
 * Binds one expired, in-stock selected product row. bind casts the adapter item, fills the header,
 * name, image and price, and attaches four click listeners. Each listener gets the same item and
 * its own index from 0 to 3. The header ends with a placeholder character that is drawn as an info
 * icon. The repeat button and its progress indicator both follow data.buttonProgress, so only one
 * of the enabled button or the visible spinner shows at a time. The companion object pairs the
 * layout resource with this holder's constructor for the adapter.
 */
package ru.dratevik.app.common.android.ui.view.viewholder.selectedproduct

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import androidx.core.view.isGone
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.loadImageWithPlaceholders
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.ExpiredInStockSelectedProductViewHolderBinding
import ru.dratevik.uikit.model.BaseAdapterData

@Suppress("FunctionName")
class ExpiredInStockSelectedProductViewHolder(
    override val containerView: View
) : BaseViewHolder<
        SelectedProductDetails.ExpiredInStockSelectedProduct,
        ExpiredInStockSelectedProductViewHolderBinding>
    (containerView, ExpiredInStockSelectedProductViewHolderBinding::bind) {

    /**
     * The cast throws ClassCastException for any other item type, so the adapter must send only
     * ExpiredInStockSelectedProduct here. Listeners are set again on every bind so a reused holder
     * always acts on the current item.
     */
    override fun bind(data: BaseAdapterData) {
        data as SelectedProductDetails.ExpiredInStockSelectedProduct
        binding.run {

            val isRepeatButtonLoading = data.buttonProgress

            root.setOnClickListener(ExpiredInStockSelectedProductClickListener(data, 0))

            title.run {
                text = data.header

                // Replace a previously appended info icon (preceded by two spaces) with a fresh one
                val updatedText = SpannableStringBuilder(text)
                // The text here is just data.header. Only a trailing "  #" placeholder is cut,
                // so "Title  #" becomes "Title".
                if (updatedText.endsWith("  #")) {
                    updatedText.delete(
                        updatedText.length-3,
                        updatedText.length
                    )
                }

                // ALIGN_BOTTOM lines the icon's bottom up with the bottom of the text line.
                val infoIcon = ImageSpan(context, R.drawable.ic_info_selected_product, DynamicDrawableSpan.ALIGN_BOTTOM)
                updatedText.append("  #")
                // The span covers only the final "#", so that character is drawn as the icon. For
                // header "Milk" the text becomes "Milk  #" with length 7, and the span runs from 6
                // to 7. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
                updatedText.setSpan(
                    infoIcon,
                    updatedText.length-1,
                    updatedText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // The SPANNABLE buffer type keeps the ImageSpan attached after the TextView stores
                // the text.
                setText(updatedText, TextView.BufferType.SPANNABLE)

                // Tapping the title (with its info icon) runs onHeaderClick.
                setOnClickListener(ExpiredInStockSelectedProductClickListener(data, 3))
            }

            name.text = data.name

            picture.loadImageWithPlaceholders(data.image)

            price.text = data.priceProduct

            repeatButton.run {
                setOnClickListener(ExpiredInStockSelectedProductClickListener(data, 1))
                isEnabled = !isRepeatButtonLoading
            }

            // The spinner is visible exactly while loading, the inverse of the button's enabled
            // state.
            repeatProgress.isGone = !isRepeatButtonLoading

            newAddUsp.setOnClickListener(ExpiredInStockSelectedProductClickListener(data, 2))
        }
    }

    companion object {
        val viewHolderConstructor =
            GeneralViewHolderConstructor<SelectedProductDetails.ExpiredInStockSelectedProduct, ExpiredInStockSelectedProductViewHolderBinding>(
                R.layout.expired_in_stock_selected_product_view_holder,
                ::ExpiredInStockSelectedProductViewHolder
            )
    }

}
