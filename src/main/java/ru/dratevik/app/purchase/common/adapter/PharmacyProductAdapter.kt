/*
 * Shows BasketItemForPharmacyUI items in a RecyclerView through a ListAdapter, which diffs each
 * submitted list on a background thread using SleepNightDiffCallback. Every view type inflates
 * item_product_choose and is wrapped in ItemProductViewHolder, which gets its binding through
 * ItemProductChooseBinding::bind.
 */
package ru.dratevik.app.purchase.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.databinding.ItemProductChooseBinding
import ru.dratevik.uikit.model.BaseAdapterData

class PharmacyProductAdapter : ListAdapter<BasketItemForPharmacyUI, RecyclerView.ViewHolder>(
    SleepNightDiffCallback()
) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the view to the parent itself, while
        // passing parent still lets the layout params apply.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_product_choose, parent, false)
        return ItemProductViewHolder(view, ItemProductChooseBinding::bind)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemProductViewHolder -> {
                val item = getItem(position)
            }
        }
    }

    class SleepNightDiffCallback : DiffUtil.ItemCallback<BasketItemForPharmacyUI>() {
        /**
         * Rows are matched by id alone, so ids should be unique within one submitted list.
         */
        override fun areItemsTheSame(
            oldItem: BasketItemForPharmacyUI, newItem: BasketItemForPharmacyUI
        ) = oldItem.id == newItem.id

        /**
         * This runs only for pairs whose ids match, and it uses each subclass's equals. A false
         * result makes the row rebind.
         */
        override fun areContentsTheSame(
            oldItem: BasketItemForPharmacyUI, newItem: BasketItemForPharmacyUI
        ) = oldItem.equals(newItem)
    }

    class ItemProductViewHolder(
        view: View, viewBinder: (View) -> ItemProductChooseBinding
    ) : BaseViewHolder<BasketItemForPharmacyUI, ItemProductChooseBinding>(view, viewBinder) {
        override fun bind(data: BaseAdapterData) {
            data as BasketItemForPharmacyUI
        }

    }

}
