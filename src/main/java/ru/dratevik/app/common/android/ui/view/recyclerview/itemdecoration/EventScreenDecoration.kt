/*
 * Draws divider lines around grid product items in a RecyclerView and adds a gap under every item.
 * getItemOffsets gives every item, whatever its holder type, a 1dp bottom gap. onDrawOver then
 * paints the same drawable twice per GridProductViewHolder child: once over its top edge and once
 * just below its bottom. Other holder types get the gap but no lines.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.itemdecoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.gridproduct.GridProductViewHolder

class EventScreenDecoration(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * When this is null, onDrawOver draws nothing, but the bottom gap is still added.
     */
    private val divider: Drawable? = context.getDrawable(R.drawable.divider_item_decoration)
    private val density = context.resources.displayMetrics.density
    /**
     * 1dp converted to pixels and truncated, e.g. density 2.75 gives 2 px, while density 0.75
     * gives 0 and no gap.
     */
    private val bottomOffset = (1 * density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = bottomOffset
    }

    /**
     * Runs after the children are drawn, so the lines sit on top of item content.
     */
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        divider?.run {
            for (i in 0 until parent.childCount) {
                parent.getChildAt(i)?.let {
                    parent.findContainingViewHolder(it)
                }?.let { itemViewHolder ->
                    if (itemViewHolder is GridProductViewHolder) {
                        val child = parent.getChildAt(i)

                        // The lines run the full width inside the parent's horizontal padding.
                        val left = parent.paddingLeft
                        val right = parent.width - parent.paddingRight

                        val topDivider = child.top
                        val bottomDivider = topDivider + (1 * density).toInt()
                        setBounds(left, topDivider, right, bottomDivider)
                        draw(canvas)

                        // The offset is 2 raw pixels, not dp. At density 3 this line covers
                        // child.bottom+2 to +5, while the gap is only 3 px.
                        val topDivider2 = child.bottom + 2
                        val bottomDivider2 = topDivider2 + (1 * density).toInt()
                        setBounds(left, topDivider2, right, bottomDivider2)
                        draw(canvas)
                    }
                }
            }
        }
    }
}
