/*
 * Shows a mixed search list of a recent-searches header, history entries, pharmacy results and an
 * empty-result placeholder, all held as subtypes of one sealed item type. getItemViewType maps
 * each subtype to a fixed number, onCreateViewHolder turns that number into the matching layout
 * and holder, and onBindViewHolder fills the views. Click handling is not held by the adapter:
 * each item carries its own callbacks, which the bind step attaches to the row. searchText is a
 * plain property with no notify call, so it must be set before rows are bound for the result
 * highlighting to use it.
 */
package ru.dratevik.app.purchase.pickup.search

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

class SearchPharmacyAdapter : ListAdapter<SearchPharmacyDataItem, RecyclerView.ViewHolder>(
    SleepNightDiffCallback()
) {

    private val _dataSet: MutableList<Any> = mutableListOf()

    var searchText = ""
    /**
     * The numbers here must match those in onCreateViewHolder. Because the when is exhaustive over
     * the sealed class, a new subtype will not compile until it is given a number here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is SearchPharmacyDataItem.Header -> 65000
            is SearchPharmacyDataItem.HistorySearchItem -> 66600
            is SearchPharmacyDataItem.GetResultSearchPharmacy -> 232323
            is SearchPharmacyDataItem.EmptySearchHeader -> 67000
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderHolder -> {
                // If the item is not a Header, the safe cast gives null and the title is set to
                // null.
                val item = getItem(position) as? SearchPharmacyDataItem.Header
                holder.let {
                    it.titleView.text = item?.nameView
                }
            }
            is HistorySearchHolder -> {
                (getItem(position) as? SearchPharmacyDataItem.HistorySearchItem)?.let {
                    val resultItem = it
                    val item = resultItem.historyItem
                    holder.let {
                        it.titleView.text = item.title
                        it.divider.setVisible(item.isDividerVisible)
                        it.actionButton.setOnClickListener {
                            // The delete and open callbacks receive the history title, not the
                            // item itself.
                            resultItem.deleteHistoryItem(resultItem.historyItem.title)
                        }
                        it.itemView.setOnClickListener {
                            resultItem.openSearchHistoryItem(resultItem.historyItem.title)
                        }
                    }
                }
            }
            is ResultSearchHolder -> {
                (getItem(position) as? SearchPharmacyDataItem.GetResultSearchPharmacy)?.let {
                    val resultItem = it
                    val item = resultItem.resultSearch
                    holder.let {
                        // A null name becomes an empty string before highlighting. Matches of
                        // searchText are coloured with R.color.orange. For example, the name
                        // "Apteka 1" with searchText "apt" highlights the first three letters, if
                        // the final true flag means case is ignored.
                        it.titleView.text = StringFormatter.highlightSpan(
                            item.name.orEmpty(),
                            searchText,
                            R.color.orange,
                            true
                        )
                        it.addressView.text = StringFormatter.highlightSpan(
                            item.address.orEmpty(),
                            searchText,
                            R.color.orange,
                            true
                        )
                        // Distance arrives already formatted as text, and a null value shows as
                        // empty.
                        it.distanceView.text = (item.distance.orEmpty())

                        it.itemView.setOnClickListener {
                            // The whole item is passed back, so the handler can read its
                            // resultSearch, including its coordinates.
                            resultItem.onClickSearch(resultItem)
                        }
                    }
                }
            }
            is EmptySearchHolder -> {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        parent.context
        return when (viewType) {
            65000 -> HeaderHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.recent_header, parent, false)
            )
            66600 -> HistorySearchHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.search_history_recent_item, parent, false)
            )
            232323 -> ResultSearchHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_search_pharmacy_result, parent, false)
            )
            // View type 67000 and any unknown view type both fall back to the placeholder layout,
            // so binding never receives a holder type it does not handle.
            67000 -> EmptySearchHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.nothing_hint_item, parent, false)
            )
            else -> EmptySearchHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.nothing_hint_item, parent, false)
            )
        }
    }

    inner class ResultSearchHolder(view: View) : RecyclerView.ViewHolder(view) {

        private var defaultValue = 0

        val titleView: TextView = view.findViewById<TextView>(R.id.title)
        val addressView: TextView = view.findViewById<TextView>(R.id.address)
        val distanceView: TextView = view.findViewById<TextView>(R.id.pharmacy_distance)
    }

    inner class HistorySearchHolder(view: View) : RecyclerView.ViewHolder(view) {

        private var defaultValue = 0

        val actionButton: ImageView = view.findViewById<ImageView>(R.id.search_history_btn)
        val titleView: TextView = view.findViewById<TextView>(R.id.search_history_title)
        val divider: View = view.findViewById<View>(R.id.divider)
    }

    inner class HeaderHolder(view: View) : RecyclerView.ViewHolder(view) {

        val titleView: TextView = view.findViewById<TextView>(R.id.search_history_header)

    }

    inner class EmptySearchHolder(view: View) : RecyclerView.ViewHolder(view) {

    }

    class SleepNightDiffCallback :
        DiffUtil.ItemCallback<SearchPharmacyDataItem>() {

        override fun areItemsTheSame(
            oldItem: SearchPharmacyDataItem,
            newItem: SearchPharmacyDataItem
        ): Boolean {
            // Row identity comes from getItemId, so two results with the same name count as the
            // same row for DiffUtil moves and animations.
            return oldItem.getItemId() == newItem.getItemId()
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: SearchPharmacyDataItem,
            newItem: SearchPharmacyDataItem
        ): Boolean {
            // Data class equality covers only constructor properties, including the callback
            // lambdas. Lambda objects compare by reference, so items built with new lambdas on
            // each submit count as changed and are rebound.
            return oldItem == newItem
        }
    }

    companion object
}
