/*
 * Lists bundle entries by their short name in a RecyclerView. Every holder inflates the same
 * layout and creates its view binding lazily on first bind. ListAdapter diffs each new list,
 * treating entries with the same shortName as the same row and rebinding a row only when its old
 * and new entries compare unequal.
 */
package ru.dratevik.app.purchase.firststep.old.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.dratevik.app.R
import ru.dratevik.app.common.interactor.product.common.module.ShotBundleItemInfo
import ru.dratevik.app.databinding.ItemLayoutBasketBundleBinding

internal class BundleBasketAdapter : ListAdapter<ShotBundleItemInfo, RecyclerView.ViewHolder>(SleepNightDiffCallback()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The safe cast skips binding for any holder of another type instead of throwing.
        val item = holder as? BundleItemViewHolder
        if (item != null) {
            val bundleItem = getItem(position)
            with(item.binding.value) {
                bundleText.text = bundleItem.shortName
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_layout_basket_bundle, parent, false)
        return BundleItemViewHolder(view)
    }

    class BundleItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Both lazies resolve on the first binding.value access, so each holder binds its layout
         * only once and reuses it across rebinds.
         */
        val rootViewBinding = lazy { view }
        val binding = lazy { ItemLayoutBasketBundleBinding.bind(rootViewBinding.value) }

        companion object {
            const val viewType = 0
        }
    }

    class SleepNightDiffCallback : DiffUtil.ItemCallback<ShotBundleItemInfo>() {
        override fun areItemsTheSame(oldItem: ShotBundleItemInfo, newItem: ShotBundleItemInfo): Boolean {
            // Row identity is the short name alone, so two entries sharing a name are treated as
            // the same row during diffing.
            return oldItem.shortName == newItem.shortName
        }

        override fun areContentsTheSame(oldItem: ShotBundleItemInfo, newItem: ShotBundleItemInfo): Boolean {
            return oldItem == newItem
        }
    }
}
