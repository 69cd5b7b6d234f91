/*
 * Renders the product title block. It rebuilds the badge views from scratch, then fills in the
 * name, the rating with its review count, the maximum quantity and the expiry line. Each part
 * without a usable value is hidden. Every part is reset or set on every branch, so a recycled
 * holder never shows the previous product's state. holderConstructor supplies handleAction from
 * the adapter. Advertising badges get an AdvBadgeClickHandler built with this holder and the data,
 * while image and text badges send clicks through CatalogActionHandler with their own codes.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder

import ru.dratevik.uikit.model.BaseAdapterData
import android.view.View
import android.widget.LinearLayout
import ru.dratevik.app.R
import ru.dratevik.app.catalog.catalog.CatalogActionHandler
import ru.dratevik.app.common.android.framework.dpToPx
import ru.dratevik.app.common.android.ui.view.createAdvBadgeView
import ru.dratevik.app.common.android.ui.view.createImageBadgeView
import ru.dratevik.app.common.android.ui.view.createTextBadgeView
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructorForAction
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.interactor.product.common.module.Badge
import ru.dratevik.app.common.model.formatters.DateUtils
import ru.dratevik.app.databinding.ItemProductDetailsTitleBinding

class TitleProductViewHolder constructor(
    containerView: View, val handleAction: (Any) -> Unit
) : BaseViewHolder<TitleProductDetails.Data, ItemProductDetailsTitleBinding>(
    containerView, { view -> ItemProductDetailsTitleBinding.bind(view) }
) {

    override fun bind(data: BaseAdapterData): Unit = with(binding) {
        data as TitleProductDetails.Data
        root.apply {
            // Old badges are cleared first; otherwise rebinding a recycled holder would append new
            // badges after the previous product's.
            badgesProduct.removeAllViews()

            data.badges.forEach { badge: Badge ->
                val context = root.context

                val view = when (badge) {
                    is Badge.AdvBadge -> createAdvBadgeView(
                        badge,
                        context,
                        null,
                        AdvBadgeClickHandler(
                            advBadge = badge,
                            holder = this@TitleProductViewHolder,
                            data = data
                        )
                    )
                    is Badge.ImageBadge -> createImageBadgeView(
                        badge = badge,
                        context = context,
                        onItemClicked = { CatalogActionHandler(5, badge)(it) }
                    )
                    is Badge.TextBadge -> createTextBadgeView(
                        badge = badge,
                        context = context,
                        onItemClicked = { CatalogActionHandler(6, badge)(it) }
                    )
                }

                // The view is added before its params are read, and the cast below requires them
                // to be LinearLayout.LayoutParams. Each badge gets an 8 dp end margin, converted
                // to pixels for this context, and the params are assigned back so the margin takes
                // effect.
                badgesProduct.addView(view)

                (view.layoutParams as LinearLayout.LayoutParams).apply {
                    marginEnd = 8f.dpToPx(context)
                }.also { view.layoutParams = it }
            }

            productName.text = data.productName

            with(data) {
                val rating = outerRating
                val reviewsCnt = reviewsCnt
                val isReceipt = isReceipt

                // The rating row starts hidden with a blank count. It is shown only when
                // outerRating parses to a positive number and the product is not a receipt. For
                // example, "4.2" with 12 reviews shows the bar and "12"; a null or zero count
                // leaves the count blank, and "0" or unparseable text keeps the row hidden.
                ratingLayout.setVisible(false)
                reviewsCountProduct.text = ""

                if (rating != null && !isReceipt) {
                    val rate = rating.toFloatOrNull() ?: 0f

                    if (rate > 0f) {
                        ratingLayout.setVisible(true)
                        ratingBarProduct.rating = rate

                        if (reviewsCnt != null && reviewsCnt > 0) {
                            reviewsCountProduct.text = reviewsCnt.toString()
                        }
                    }
                }
            }

            // Shown only for positive stock. For example, inStock 3 fills
            // max_quantity_product_detail with 3, while null or 0 hides the view.
            with(maxQuantity) {
                val inStock = data.inStock

                if (inStock != null && inStock > 0) {
                    text = context?.getString(R.string.max_quantity_product_detail, inStock)

                    setVisible(true)
                } else {
                    setVisible(false)
                }
            }

            with(data) {
                val dateExpired = dateExpired
                val isBundle = data.isBundle

                val date = productDetailsDateExpired

                // A null dateExpired throws at the non-null assertion, and the catch then blanks
                // and hides the line. Any exception from DateUtils.formatMonthYear is handled the
                // same way. A non-empty period is wrapped in the data_validity string, but bundles
                // keep that text hidden.
                try {
                    val period = DateUtils.formatMonthYear(dateExpired!!)

                    date.text = if (period.isNotEmpty()) {
                        date.context.getString(R.string.data_validity, period)
                    } else ""

                    date.setVisible(!date.text.isNullOrEmpty() && !isBundle)
                } catch (e: Exception) {
                    date.text = ""

                    date.setVisible(false)
                }
            }
        }
    }

    companion object {

        /**
         * Pairs the title layout with a factory that passes the adapter's action callback into
         * each new holder as handleAction.
         */
        val holderConstructor = GeneralViewHolderConstructorForAction(
            R.layout.item_product_details_title,
            { view: View, onAction: (Any) -> Unit ->
                TitleProductViewHolder(view, onAction) }
        )
    }
}
