/*
 * Pager-style snapping that is turned off while the first or last item of a linear list is fully
 * visible.
 */
package ru.dratevik.app.main.fragment.main.snaphelper

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class EdgeSnapHelper : PagerSnapHelper() {
    override fun findSnapView(manager: RecyclerView.LayoutManager): View? {

        // Other layout managers skip this check and keep plain pager behaviour.
        if (manager is LinearLayoutManager) {
            val firstVisiblePosition = manager.findFirstCompletelyVisibleItemPosition()
            val lastVisiblePosition = manager.findLastCompletelyVisibleItemPosition()

            // У краёв списка не выравниваем
            val isAtEdge = (firstVisiblePosition == 0 ||
                    (lastVisiblePosition == (manager.itemCount - 1)))

            // Null means there is nothing to snap to, so the list stays where it stopped. For
            // example, with 10 items and position 9 fully visible, no snap happens. An empty list
            // gives -1 on both sides, which also counts as an edge.
            if (isAtEdge) return null
        }

        return super.findSnapView(manager)
    }
}
