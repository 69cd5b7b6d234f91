/*
 * Shows FormTradeItemGraphData items as checkbox rows in a ListAdapter. A tap on a row goes
 * through MultiActionClickListener case 0, which calls bindAction with the item and its negated
 * selection and flips the checkbox right away. New lists are diffed by title first and then by the
 * item's equality.
 */
package ru.dratevik.app.catalog.productdetails.dialog.trade

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.dratevik.app.R
import ru.dratevik.app.catalog.productdetails.interactor.product.FormTradeItemGraphData
import ru.dratevik.app.common.android.ui.viewbinding.BaseViewHolderBinding
import ru.dratevik.app.databinding.ItemFilterTimePickupBookingBinding

class TradeFormsItemsAdapter : ListAdapter<FormTradeItemGraphData, RecyclerView.ViewHolder>(SleepNightDiffCallback()) {

    /**
     * The default does nothing, so the owner has to assign this before rows are tapped, or
     * selection changes are not reported.
     */
    var bindAction: (FormTradeItemGraphData, Boolean) -> Unit = { _, _ -> }

    override fun getItemId(position: Int): Long = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TimeItemViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_filter_time_pickup_booking, parent, false), ItemFilterTimePickupBookingBinding::bind)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        when (holder) {
            is TimeItemViewHolder -> with(holder) {
                // The lambda captures the item and its selection as they were at bind time. For
                // example, an item bound with isSelected true reports bindAction(item, false).
                val onItemClicked = { bindAction(item, !item.isSelected) }
                binding.checkBox.isChecked = item.isSelected
                binding.checkBox.text = item.title
                // Each bind replaces the row's previous listener, so a reused holder never acts on
                // the item it showed before.
                binding.root.setOnClickListener(MultiActionClickListener(onItemClicked, binding, item, 0))
            }
        }
    }

    class TimeItemViewHolder(view: View, function: (View) -> ItemFilterTimePickupBookingBinding)
        : BaseViewHolderBinding<ItemFilterTimePickupBookingBinding>(view, function)

    class SleepNightDiffCallback : DiffUtil.ItemCallback<FormTradeItemGraphData>() {
        override fun areItemsTheSame(oldItem: FormTradeItemGraphData, newItem: FormTradeItemGraphData): Boolean {
            // Rows are matched by title, so a change in selection state keeps the same item.
            return oldItem.title == newItem.title
        }

        override fun areContentsTheSame(oldItem: FormTradeItemGraphData, newItem: FormTradeItemGraphData): Boolean {
            // The item's own equals decides this. When it reports a difference for a row with the
            // same title, that row is rebound with the new values.
            return oldItem == newItem
        }
    }
}
