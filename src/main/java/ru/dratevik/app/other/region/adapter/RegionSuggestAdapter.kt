/*
 * Backs a RecyclerView of region suggestions and shows one of three states: three skeleton
 * placeholder rows while loading, a single "no results" message row, or one row per entry in
 * items. Setting visible to false empties the list unless the skeleton is on. Only showSkeleton
 * notifies the view when it changes, so after editing items, showNoResults or visible the caller
 * must notify the adapter itself. Tapping a normal row passes its item to listener.
 */
package ru.dratevik.app.other.region.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.dratevik.app.R
import ru.dratevik.app.other.region.RegionPickHandler
import ru.dratevik.app.other.region.interactor.RegionsDataResult

class RegionSuggestAdapter:RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TYPE_NORMAL = 100
    private val TYPE_SKELETON = 200


    private val initialPosition = 0
    var listener: RegionPickHandler? = null
    var showSkeleton = false
        set(value) { field = value; notifyDataSetChanged() }
    var showNoResults = false

    val items = ArrayList<RegionsDataResult>()

    var visible = true

    override fun getItemCount(): Int {

        // Checked first, so the skeleton still shows three rows even when visible is false or
        // showNoResults is set.
        if (showSkeleton){
            return 3
        }
        if (!visible){
            return 0
        }

        return if (showNoResults){
            1
        }else {
            items.size
        }
    }

    /**
     * The type depends on showSkeleton alone, not on position, so the no-results row is built from
     * the normal item layout and bound as a RegionSuggestHolder.
     */
    override fun getItemViewType(position: Int): Int {

        if (showSkeleton){
            return TYPE_SKELETON
        }

        return when (showSkeleton){
            true -> TYPE_SKELETON
            false -> TYPE_NORMAL
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when(holder){

            is RegionSuggestHolder ->{

                if (showNoResults){
                    holder.regionTextView.setText(R.string.no_zdc_in_region)
                    holder.regionTextView.let { textView ->

                        // Once laid out, a single-line message is aligned to the start, a wrapped one is centered
                        textView.viewTreeObserver?.addOnPreDrawListener( object : ViewTreeObserver.OnPreDrawListener{
                            override fun onPreDraw(): Boolean {
                                // The listener removes itself on its first call, so gravity is set
                                // once per bind and not on every redraw; returning true lets that
                                // frame draw.
                                holder.regionTextView?.viewTreeObserver?.removeOnPreDrawListener(this)
                                holder.regionTextView?.let {
                                    it.gravity = if (it.lineCount == 1) Gravity.START else Gravity.CENTER_HORIZONTAL
                                }
                                return true
                            }

                        })
                   }


                 return
                }

                // Holders are reused, so any gravity left by a no-results bind is reset here
                // before a name is shown.
                holder.regionTextView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                holder.regionTextView.text = items[position].name

            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {


        if (viewType == TYPE_NORMAL){
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.item_region_list, parent, false)
            return RegionSuggestHolder(view)
        }


        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_region_skeleton, parent, false)
        return SuggestSkeletonHolder(view)

    }

    inner class RegionSuggestHolder(view:View):RecyclerView.ViewHolder(view){

         val regionTextView:TextView = view.findViewById<TextView>(R.id.regionTextView)!!


        init {
            regionTextView.setOnClickListener {

                // The position is NO_POSITION while the row is being removed or before layout, and
                // indexing items with it would throw.
                if (adapterPosition == RecyclerView.NO_POSITION){
                    return@setOnClickListener
                }

                // The "no results" row cannot be picked
                if (adapterPosition == initialPosition && showNoResults){
                    return@setOnClickListener
                }

                listener?.invoke(items[adapterPosition])
            }
        }
    }

    inner class SuggestSkeletonHolder(view: View):RecyclerView.ViewHolder(view){

    }


}
