/*
 * Draws a divider drawable across the list's padded width under each attached child except the
 * last one.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class PaddingBetweenDrawableItemDecoration(private val divider: Drawable) :
    RecyclerView.ItemDecoration() {

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right: Int = parent.width - parent.paddingRight

        // The range ends at childCount - 2, so the last attached child gets no divider, and with 0
        // or 1 children nothing is drawn.
        val lastChildPadding = parent.childCount - 2
        for (i in 0..lastChildPadding) {
            val child: View = parent.getChildAt(i)
            val params: ViewGroup.MarginLayoutParams = (child.layoutParams
                    as RecyclerView.LayoutParams)
            // The divider starts below the child's bottom margin and is drawn over the items, so
            // it takes no layout space.
            val top: Int = child.bottom + params.bottomMargin
            val bottom: Int = top + divider.intrinsicHeight
            divider.setBounds(left, top, right, bottom)
            divider.draw(c)
        }
    }
}
