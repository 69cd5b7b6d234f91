/*
 * Shows search hint chips in a RecyclerView whose tabs are set from outside. Each chip's click
 * passes its tab's relatedSearch to the SearchActionHandler, and that handler's action type
 * decides what happens next. The view type is the layout resource itself, chosen by position so
 * the first and last chips get their own start and end layouts.
 */
package ru.dratevik.app.productsearch.separatesearch.hintsadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.dratevik.app.R
import ru.dratevik.app.productsearch.separatesearch.SearchActionHandler
import ru.dratevik.app.productsearch.separatesearch.interactor.SearchHintsResult

class SearchChipsAdapter(
    val searchActionHandler: SearchActionHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ChipsHolder(view: View): RecyclerView.ViewHolder(view) {
        /**
         * The !! fails at holder creation if a chip layout lacks chips_tv, so all three layouts
         * must contain it.
         */
        val chipText: TextView = view.findViewById<TextView>(R.id.chips_tv)!!

        /**
         * The listener reads tabs at click time, so it follows later tab changes without
         * rebinding.
         */
        init {
            // A position of -1 means the holder is detached, so the click is ignored.
            chipText.setOnClickListener { if (bindingAdapterPosition > -1) searchActionHandler(tabs[bindingAdapterPosition].relatedSearch) }
        }
    }

    /**
     * Assigning tabs sends no notification, so whoever assigns them must call a notify method, as
     * SearchChipsListFunction does.
     */
    var tabs: List<SearchHintsResult.TabItem> = emptyList()

    override fun getItemCount(): Int = tabs.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipsHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is a layout id from getItemViewType, so it is inflated directly.
        val v = inflater.inflate(viewType, parent, false)
        return ChipsHolder(v)
    }

    /**
     * The position 0 check comes first, so with a single tab the only chip uses the start layout;
     * with three tabs, positions 0, 1 and 2 get start, middle and end.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            R.layout.search_hint_chips_start
        } else if (position == itemCount - 1) {
            R.layout.search_hint_chips_end
        } else {
            R.layout.search_hint_chips_middle
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ChipsHolder).apply {

            val tab = tabs[position]

            chipText.text = tab.tapText
        }
    }
}
