/*
 * Shows the products of a bundle as a list, one row per entry. The adapter builds every row with
 * the same holder and passes it the entry at that position. The holder fills in the image, name,
 * price and quantity label, and points the row click at the entry's dialog handler. It rebuilds
 * the badge views on every bind, because rows are reused. The diff callback matches entries of a
 * newly submitted list to old ones by id.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder

import ru.dratevik.uikit.model.BaseAdapterData
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.createImageBadgeView
import ru.dratevik.app.common.android.ui.view.createTextBadgeView
import ru.dratevik.app.common.android.ui.view.loadImageWithPlaceholders
import ru.dratevik.app.common.android.ui.view.setPriceText
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.interactor.product.common.module.Badge
import ru.dratevik.app.databinding.ItemLayoutProductDetailsBundleItemBinding

class ProductsBundleAdapter :
    ListAdapter<BundleProductData, RecyclerView.ViewHolder>(SleepNightDiffCallback()) {

    /**
     * viewType is ignored, so every row uses the bundle item holder. The empty lambda passed to
     * create leaves click handling to bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BundleItemViewHolder.constructor.create(parent) { }
    }

    /**
     * The cast holds because onCreateViewHolder only makes BundleItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder<BundleProductData, *>).bind(getItem(position))
    }

    class BundleItemViewHolder(view: View) :
        BaseViewHolder<BundleProductData, ItemLayoutProductDetailsBundleItemBinding>(
            view,
            ItemLayoutProductDetailsBundleItemBinding::bind
        ) {

        override fun bind(data: BaseAdapterData) {
            data as BundleProductData
            binding.apply {
                // The listener is replaced on every bind, so a reused row calls the handler of the
                // entry it now shows.
                root.setOnClickListener { data.dialogHandler() }
                productImage.loadImageWithPlaceholders(data.pictureSrc)

                productName.text = data.displayName
                productPrice.setPriceText(
                    data.price,
                )
                bundleSize.apply {
                    text = data.quantityText
                    // The label is shown only for entries marked as multiple. Its text is set even
                    // when it is hidden.
                    setVisible(data.isMultiple)
                }
                data.badges.also { list ->
                    val constraintLayout = productContentCl
                    val flow = badgesProduct

                    // Drop badge views left from the previous binding
                    flow.referencedIds.forEach {
                        // A badge view is both referenced by the flow and a child of the
                        // constraint layout, so it must be removed from both, or badges from the
                        // previous entry remain.
                        flow.removeView(root.findViewById(it))
                        constraintLayout.removeView(root.findViewById(it))
                    }

                    // Advertising badges get no view and are left out. Image and text badges get
                    // views with an empty click handler.
                    list.map { badge ->
                        when (badge) {
                            is Badge.ImageBadge ->
                                createImageBadgeView(
                                    badge = badge,
                                    context = root.context
                                ) { }
                            is Badge.TextBadge ->
                                createTextBadgeView(
                                    badge = badge,
                                    context = root.context
                                ) { }
                            is Badge.AdvBadge -> null
                        }?.also {
                            // Each view joins the constraint layout before the flow, since the
                            // flow places views that are children of that layout, in the order
                            // they are added.
                            constraintLayout.addView(it)
                            flow.addView(it)
                        }
                    }
                }
            }
        }

        companion object {
            /**
             * The getter builds a new constructor object on each access, pairing the row layout
             * with the holder's constructor reference.
             */
            val constructor
                get() = GeneralViewHolderConstructor(
                    R.layout.item_layout_product_details_bundle_item,
                    ::BundleItemViewHolder
                )
        }
    }

    class SleepNightDiffCallback : DiffUtil.ItemCallback<BundleProductData>() {

        override fun areItemsTheSame(
            oldItem: BundleProductData,
            newItem: BundleProductData
        ): Boolean {
            // Entries are matched by id, so two entries with the same id count as one item
            // when diffing.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: BundleProductData,
            newItem: BundleProductData
        ): Boolean {
            return oldItem.hashCode() == newItem.hashCode()
        }
    }
}
