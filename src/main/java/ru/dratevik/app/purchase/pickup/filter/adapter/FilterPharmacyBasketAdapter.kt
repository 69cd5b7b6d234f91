/*
 * Shows a list of filter checkbox rows and skeleton placeholders, choosing each row's holder from
 * the layout resource id that the item reports as its type. Items of type item_pharmacy_producer
 * get a checkbox holder, which writes the user's choice back into the ToggleItem and calls that
 * item's listener. Every other type is built as a skeleton. Diffing matches rows by id and treats
 * them as unchanged when their hash codes are equal.
 */
package ru.dratevik.app.purchase.pickup.filter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseSkeletonItem
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolderConstructor
import ru.dratevik.app.databinding.ItemPharmacyProducerBinding
import ru.dratevik.uikit.model.BaseAdapterData

class FilterPharmacyBasketAdapter : ListAdapter<BaseAdapterData, RecyclerView.ViewHolder>(SleepNightDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        // The view type is the item's layout resource id, so onCreateViewHolder can inflate it
        // directly.
        return getItem(position).type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as BaseViewHolder<BaseAdapterData, *>).bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Only item_pharmacy_producer is inflated here; any other type, such as the skeleton
        // layout, goes to BaseSkeletonItem.
        return when (viewType) {
            R.layout.item_pharmacy_producer -> {
                val view = layoutInflater.inflate(viewType, parent, false)
                PharmacyFilterItemHolder(view, ItemPharmacyProducerBinding::bind)
            }
            else -> BaseSkeletonItem(viewType).create(parent) {}
        } as BaseViewHolder<BaseAdapterData, ViewBinding>
    }

    class SleepNightDiffCallback : DiffUtil.ItemCallback<BaseAdapterData>() {
        /**
         * For a data class such as ToggleItem, the hash covers every constructor property,
         * including isApplied and the listener.
         */
        override fun areContentsTheSame(oldItem: BaseAdapterData, newItem: BaseAdapterData): Boolean = oldItem.hashCode() == newItem.hashCode()
        /**
         * A ToggleItem's id is its filter id, so rows match by filter; all SkeletonToggle rows
         * share one id.
         */
        override fun areItemsTheSame(oldItem: BaseAdapterData, newItem: BaseAdapterData): Boolean = oldItem.id == newItem.id
    }

    class PharmacyFilterItemHolder(
        itemView: View, viewBindingCallback: (View) -> ItemPharmacyProducerBinding
    ) : BaseViewHolder<ToggleItem, ItemPharmacyProducerBinding>(itemView, viewBindingCallback) {
        override fun bind(data: BaseAdapterData) {
            data as ToggleItem
            binding.producerCheckBox.setOnCheckedChangeListener(null)
            // Обнулить так как иначе в ListAdapter инициализация происходит с setOnCheckedChangeListener applied then !isApplied
            // как результат данные коррумпированы
            binding.producerCheckBox.apply {
                text = data.title
                isChecked = data.isApplied
                // The item is changed in place before the listener runs, so the callback receives
                // the ToggleItem with its new isApplied value.
                setOnCheckedChangeListener { _, isChecked ->
                    data.isApplied = isChecked
                    data.onFilterCheckedChangedListener(data)
                }
                // A disabled row cannot be toggled and is drawn in gray_3 instead of black.
                if (data.enable) {
                    isEnabled = true
                    setTextColor(binding.root.context.getColor(R.color.black))
                } else {
                    isEnabled = false
                    setTextColor(binding.root.context.getColor(R.color.gray_3))
                }
            }
        }
    }
}
