/*
 * Shows mixed basket rows in a RecyclerView: each item's type becomes its view type, and the first
 * constructor in the supplied list that matches that type builds the holder. ListAdapter diffs
 * each submitted list with the nested callback, which matches rows by id and redraws a row only
 * when the item compares unequal. The click handler is read when a holder is created, so it should
 * be assigned before rows are first laid out.
 */
package ru.dratevik.app.purchase.firststep.old.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolderConstructor
import ru.dratevik.uikit.model.BaseAdapterData

/**
 * Адаптер элементов корзины, ViewHolder выбирается по типу элемента
 */
class BasketListItemsAdapter(
    private val viewHolderItems: List<BaseViewHolderConstructor<*, *>>,
) : ListAdapter<BaseAdapterData, RecyclerView.ViewHolder>(SleepNightDiffCallback()) {

    var clickHandler: (Any?) -> Unit = {}

    /**
     * The item's type value is used directly as the view type that onCreateViewHolder later
     * receives.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder<BaseAdapterData, ViewBinding>).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Constructors are checked in list order, so if two match one viewType the earlier one
        // builds the holder. A viewType with no match ends in a null-pointer exception.
        val viewHolderItem = viewHolderItems.firstOrNull { it.matches(viewType) }!!
        return viewHolderItem.create(parent, clickHandler) as BaseViewHolder<BaseAdapterData, ViewBinding>
    }

    class SleepNightDiffCallback : DiffUtil.ItemCallback<BaseAdapterData>() {
        override fun areItemsTheSame(oldItem: BaseAdapterData, newItem: BaseAdapterData): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: BaseAdapterData, newItem: BaseAdapterData): Boolean {
            return oldItem == newItem
        }
    }
}
