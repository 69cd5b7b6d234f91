/*
 * Binds a horizontal list of related products into cards, with one view type and a card layout
 * that depends on how many items the list holds. Each bind sizes the card, fills in the name,
 * image, prices and badges, and wires click listeners that wrap the item with a numeric code. It
 * also fires view events through callbacks that the RelatedItem carries. Each holder gets its own
 * BadgeAdapter for its badge row, and the diff callback drives ListAdapter updates when a new list
 * is submitted.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder

import android.content.res.ColorStateList
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.UnitUtils
import ru.dratevik.app.common.android.ui.view.inflateView
import ru.dratevik.app.common.android.ui.view.loadImageWithPlaceholders
import ru.dratevik.app.common.android.ui.view.setAdvMarkIcon
import ru.dratevik.app.common.android.ui.view.setDiscountPrice
import ru.dratevik.app.common.android.ui.view.setPriceText
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.view.recyclerview.addVerticalSpaceItemDecoration
import ru.dratevik.app.common.android.ui.viewbinding.BaseViewHolderBinding
import ru.dratevik.app.common.interactor.product.common.module.Badge
import ru.dratevik.app.common.interactor.product.common.module.hasTextBadge
import ru.dratevik.app.databinding.ItemRelatedProductBinding
import ru.dratevik.app.main.fragment.main.adapter.product.BadgeAdapter

class RelatedProductsAdapter : ListAdapter<RelatedItem, RecyclerView.ViewHolder>(SleepNightDiffCallback()) {

    val layoutRes: Int = R.layout.item_related_product

    /**
     * Keeps its BadgeAdapter for its whole life, so a bind only resubmits badges instead of
     * building a new adapter.
     */
    inner class RelatedItemViewHolder(override val containerView: View) : BaseViewHolderBinding<ItemRelatedProductBinding>(
        containerView, ItemRelatedProductBinding::bind
    ) {
        val badgeAdapter = BadgeAdapter()

        init {
            binding.apply {
                badgesList.adapter = badgeAdapter
                // Added in init rather than in bind, so the decoration is attached once and does
                // not pile up each time the holder is rebound.
                badgesList.addVerticalSpaceItemDecoration(2)
            }
        }

    }

    /**
     * There is only one view type, so viewType is ignored and every holder inflates layoutRes.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        RelatedItemViewHolder(parent.inflateView(layoutRes))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns a RelatedItemViewHolder.
        val relatedItem = (holder as RelatedItemViewHolder)
        val item = getItem(position)
        val product = item.item
        relatedItem.binding.apply {
            root.run {
                layoutParams = (layoutParams as RecyclerView.LayoutParams).apply {
                    // Width and end margin depend on the size of the whole list. With 3 items,
                    // every card is 360dp wide with a 6dp gap. With a single item, it fills the
                    // parent and keeps a 16dp end margin.
                    width = UnitUtils.dpToPx(
                        360, root.context
                    ).takeIf {
                        currentList.size > 1
                    } ?: ViewGroup.LayoutParams.MATCH_PARENT

                    marginEnd = UnitUtils.dpToPx(
                        6, root.context
                    ).takeIf {
                        currentList.size > 1
                    } ?: UnitUtils.dpToPx(16, root.context)
                }
                // Codes passed to RelatedItemClickListener: 0 for the card, 1 for the favorite
                // icon, 2 for the add button when the product already has a basket count, and 3
                // for the add button otherwise.
                setOnClickListener(
                    RelatedItemClickListener(
                        item, 0
                    )
                )
            }

            favoritePicture.apply {
                if (product.favorite) {
                    setImageResource(R.drawable.ic_favorite)
                } else {
                    setImageResource(R.drawable.ic_favorit_null)
                }
            }

            name.apply {
                text = product.name
                // Without an advertiser name, the card allows a third line of text and shows a
                // larger square picture (116dp instead of 80dp).
                maxLines = if (item.isAdvertiserNameEmpty) 3 else 2
            }

            picture.run {
                loadImageWithPlaceholders(product.image.orEmpty())
                layoutParams = layoutParams.apply {
                    val captionProductSmallSize = if (item.isAdvertiserNameEmpty) 116 else 80
                    width = UnitUtils.dpToPx(captionProductSmallSize, root.context)
                    height = UnitUtils.dpToPx(captionProductSmallSize, root.context)
                }
            }

            // Only the first AdvBadge sets the ad mark; when there is none, null is passed.
            advertisingImage.setAdvMarkIcon(
                product.badges.filterIsInstance<Badge.AdvBadge>().firstOrNull()?.advType
            )


            oldPrice.apply {
                setPriceText(product.priceOld, false)
                setVisible(product.hasDiscount())
            }
            sale.apply {
                setVisible(product.hasDiscount())
                setDiscountPrice(product.discounts)
            }
            // The flag is OR-ed in, so applying it on every bind keeps the other paint flags and
            // leaves an existing strike-through as it is.
            oldPrice.paintFlags = oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            price.setPriceText(product.price, false)

            favoritePicture.setOnClickListener(
                RelatedItemClickListener(
                    item, 1
                )
            )

            addButton.apply {
                // Both branches set the tint, icon and listener, so a recycled holder never shows
                // the previous product's button state.
                if (product.hasBasketCount()) {
                    setBackgroundTintList(
                        ColorStateList.valueOf(
                            context.getColor(
                                R.color.blue
                            )
                        )
                    )
                    setIconResource(R.drawable.ic_check_white)
                    setIconTintResource(R.color.white)
                    setOnClickListener(
                        RelatedItemClickListener(
                            item, 2
                        )
                    )
                } else {
                    setBackgroundTintList(
                        ColorStateList.valueOf(
                            context.getColor(
                                R.color.orange
                            )
                        )
                    )
                    setIconResource(R.drawable.icon_basket)
                    setIconTintResource(R.color.white)
                    setOnClickListener(
                        RelatedItemClickListener(
                            item, 3
                        )
                    )
                }
            }

            relatedItem.badgeAdapter.apply {
                // The advertising click does nothing when advertiserInfoForDialog is null. The
                // popup shows the description of a TextBadge or ImageBadge, and null for any other
                // badge.
                submitItems(
                    product.badges.filterIsInstance<Badge>(),
                    { item.advertiserInfoForDialog?.let { item.clickAdvertising(product.xmlId, it) } },
                    { view, badge -> RelatedItemPopupAction(relatedItem.binding, 0)(view, (badge as? Badge.TextBadge)?.description ?: (badge as? Badge.ImageBadge)?.description) }
                )
            }

            // The product_view event fires only when the product has a text badge and isgEvent is
            // set, and it fires on each bind of the card. A null price is sent as 0.0.
            product.takeIf { it.hasTextBadge() }?.run {
                item.isgEvent?.apply {
                    appMetricaHelper.reportEventWithParams(
                        "product_view",
                        linkedMapOf<String, Any?>().apply {
                            put("screen", pageTag)
                            put("product_type", "isg_labeled")
                            put("product_id", product.xmlId)
                            put("name", product.name)
                            put("price", (product.price ?: 0.0))
                        })
                }
            }

            // Runs on every bind, after all the views have been filled.
            item.widgetsEvent.invoke(item.item, item.collectionType)

        }
    }

    class SleepNightDiffCallback : DiffUtil.ItemCallback<RelatedItem>() {
        /**
         * Identity is xmlId joined with quantity through +, so the same product with a changed
         * quantity counts as a different item rather than an updated one.
         */
        override fun areItemsTheSame(oldItem: RelatedItem, newItem: RelatedItem): Boolean =
            oldItem.item.xmlId + oldItem.item.quantity == newItem.item.xmlId + newItem.item.quantity

        /**
         * Contents count as equal when the sum of the item's and collectionType's hash codes is
         * the same on both sides.
         */
        override fun areContentsTheSame(oldItem: RelatedItem, newItem: RelatedItem): Boolean =
            oldItem.item.hashCode() + oldItem.collectionType.hashCode() ==
                    newItem.item.hashCode() + newItem.collectionType.hashCode()
    }
}
