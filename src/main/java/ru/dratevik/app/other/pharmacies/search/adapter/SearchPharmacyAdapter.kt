/*
 * Shows pharmacy search content in a RecyclerView: search history rows, search results and an
 * empty-search hint. Items come from the list submitted to the ListAdapter. getItemViewType turns
 * each item's subclass into a numeric code, onCreateViewHolder inflates a layout and holder for
 * that code, and onBindViewHolder fills the holder from the item at that position. DiffUtil
 * matches old and new items by key, then compares them by full equality.
 */
package ru.dratevik.app.other.pharmacies.search.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.model.formatters.StringFormatter

class SearchPharmacyAdapter :
    ListAdapter<SearchPharmacyDataItem, RecyclerView.ViewHolder>(SleepNightDiffCallback()) {

    private var list: MutableList<SearchPharmacyDataItem> = mutableListOf()

    /**
     * Text highlighted inside result names and addresses; rows already bound keep their old
     * highlighting until they are bound again, because setting this field does not notify the
     * adapter.
     */
    var query: String = ""

    /**
     * The when is exhaustive over the sealed item class, so a new subclass needs a code here
     * before this compiles.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is SearchPharmacyDataItem.HistorySearchItem -> {
                the_recent_item_type
            }
            is SearchPharmacyDataItem.EmptySearchHeader -> {
                the_empty_search_item_type
            }
            is SearchPharmacyDataItem.GetResultSearchPharmacy -> {
                result_pharmacy_search_type
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        // Any code without its own branch, including the empty-search code, falls to the else
        // branch and gets the hint layout.
        return when (viewType) {
            the_header_recent_item_type -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.recent_header, parent, false)
                HeaderHolder(view)
            }
            the_recent_item_type -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.search_history_recent_item, parent, false)
                HistorySearchHolder(view)
            }
            result_pharmacy_search_type -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.item_search_pharmacy_result, parent, false)
                ResultSearchHolder(view)
            }
            else -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.nothing_hint_item, parent, false)
                EmptySearchHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is on the holder first, then the item type is checked again; a holder that
        // meets an item of another type is left unbound.
        when (holder) {
            is HeaderHolder -> {
                getItem(position)
                holder.header.text = null
            }
            is HistorySearchHolder -> {
                val item = getItem(position)

                when (item) {
                    is SearchPharmacyDataItem.HistorySearchItem -> {
                        item.historyItem.apply {
                            holder.title.text = title
                            holder.divider.setVisible(isDividerVisible)
                            // Both listeners call back with this row's history item, and rebinding
                            // replaces them, so a recycled row never fires for its previous item.
                            holder.deleteButton.setOnClickListener { item.deleteHistoryItem(item.historyItem) }
                            holder.itemView.setOnClickListener { item.openSearchHistoryItem(item.historyItem) }
                        }
                    }
                    else -> {}
                }
            }
            is ResultSearchHolder -> {
                val item = getItem(position)
                when (item) {
                    is SearchPharmacyDataItem.GetResultSearchPharmacy -> {
                        item.resultSearch.apply {
                            // A null name or address becomes an empty string before highlighting,
                            // so the row shows blank text rather than failing.
                            holder.title.text = StringFormatter.highlightSpan(name.orEmpty(), query.orEmpty(), R.color.orange, true)
                            holder.address.text = StringFormatter.highlightSpan(address.orEmpty(), query.orEmpty(), R.color.orange, true)
                            holder.distance.text = distance.orEmpty()
                        }

                        holder.itemView.setOnClickListener { item.onClickSearch(item.resultSearch) }

                    }
                    else -> {}
                }
            }
            is EmptySearchHolder -> {

            }
        }
    }

    inner class ResultSearchHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * A layout lacking any of these ids throws when the holder is created, because of the
         * non-null assertion.
         */
        val title: TextView = view.findViewById<TextView>(R.id.title)!!
        val address: TextView = view.findViewById<TextView>(R.id.address)!!
        val distance: TextView = view.findViewById<TextView>(R.id.pharmacy_distance)!!
    }

    inner class EmptySearchHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class HeaderHolder(view: View) : RecyclerView.ViewHolder(view) {
        val header: TextView = view.findViewById<TextView>(R.id.search_history_header)!!
    }


    inner class HistorySearchHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.search_history_title)!!
        val divider: View = view.findViewById<View>(R.id.divider)!!
        val deleteButton: ImageView = view.findViewById<ImageView>(R.id.search_history_btn)!!
    }

    class SleepNightDiffCallback : DiffUtil.ItemCallback<SearchPharmacyDataItem>() {
        override fun areItemsTheSame(
            oldItem: SearchPharmacyDataItem,
            newItem: SearchPharmacyDataItem
        ): Boolean {
            // Items with equal keys are matched as the same row, for example two history entries
            // that share one title.
            return oldItem.key == newItem.key
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: SearchPharmacyDataItem,
            newItem: SearchPharmacyDataItem
        ): Boolean {
            // Data class equality includes the callback fields, so an item rebuilt with new lambda
            // instances counts as changed and is rebound.
            return oldItem == newItem
        }
    }

    companion object {
        /**
         * The view-type codes only need to differ from each other.
         */
        private const val the_header_recent_item_type = 65000
        private const val the_recent_item_type = 66600
        private const val the_empty_search_item_type = 67000
        private const val result_pharmacy_search_type = 232323
    }
}
