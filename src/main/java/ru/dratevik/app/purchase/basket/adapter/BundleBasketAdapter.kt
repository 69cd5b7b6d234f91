/*
 * Shows bundle items as title rows of a single layout type, each holder inflating
 * item_layout_basket_bundle. Binding takes the holder's lazily created binding, casts it to
 * ItemLayoutBasketBundleBinding and sets the title to the item's name. DiffUtil treats items with
 * the same name as one item and redraws a row when its old and new items are not equal.
 */
package ru.dratevik.app.purchase.basket.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.dratevik.app.R
import ru.dratevik.app.catalog.promolist.tab.adapter.holder.HolderBindingInitializer
import ru.dratevik.app.common.interactor.product.common.module.ShotBundleItemInfo
import ru.dratevik.app.databinding.ItemLayoutBasketBundleBinding

class BundleBasketAdapter : ListAdapter<ShotBundleItemInfo, RecyclerView.ViewHolder>(
    SleepNightDiffCallback())
{

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other class are left unbound.
        when(holder) {
            is BundleItemViewHolder -> {
                val item = getItem(position)
                val binding = holder.binding
                (binding as ItemLayoutBasketBundleBinding).run {
                    title.text = item.name
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_layout_basket_bundle,
                parent,
                false)
        return BundleItemViewHolder(view)
    }

    class BundleItemViewHolder(
        view: View
    ): RecyclerView.ViewHolder(view) {
        /**
         * The binding is built on first access, so the first onBindViewHolder call creates it.
         */
        val binding by lazy(HolderBindingInitializer(18, this))
        val titleBinding by lazy(BundleItemBindingInitializer(view, 0))
        companion object {
            const val ITEM_TYPE: Int = 0
        }

    }

    class SleepNightDiffCallback : DiffUtil.ItemCallback<ShotBundleItemInfo>() {

        override fun areItemsTheSame(oldItem: ShotBundleItemInfo, newItem: ShotBundleItemInfo): Boolean {
            // Two different items with the same name are matched as one, so a change from one to
            // the other shows as an in-place update rather than a move.
            return oldItem.name == newItem.name
        }

        override fun areContentsTheSame(oldItem: ShotBundleItemInfo, newItem: ShotBundleItemInfo): Boolean {
            return oldItem == newItem
        }

    }
}
