/*
 * Lets basket item rows be swiped left to trigger an action on them, passing the swiped row's
 * adapter position to the listener. Receive-type, detailing, ISG, select-all checkbox and widget
 * rows cannot be swiped, and neither can rows without a position. After one swipe, further swipes
 * are blocked until clearView ends that row's interaction. Drawing replaces the default: a trash
 * icon is pinned to the row's right edge, and the row slides half as far as the finger, up to a
 * cap.
 */
package ru.dratevik.app.purchase.basket.adapter

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.application.DratevikApplication
import ru.dratevik.app.purchase.basket.BasketActionListener
import ru.dratevik.app.purchase.basket.adapter.holder.BasketAllCheckBoxViewHolder
import ru.dratevik.app.purchase.basket.adapter.holder.BasketISGItemViewHolder
import ru.dratevik.app.purchase.basket.adapter.holder.BasketItemReceiveTypeViewHolder
import ru.dratevik.app.purchase.basket.adapter.holder.BasketWidgetViewHolder
import ru.dratevik.app.purchase.basket.adapter.holder.DetailingInfoViewHolder

/**
 * Passing 0 as the drag directions turns off reordering, which leaves LEFT as the only swipe
 * direction.
 */
class BasketSwipeCallback(private val listener: BasketActionListener) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    private val deleteIcon: Drawable? = DratevikApplication.appContext()
        .getDrawable(R.drawable.ic_trash)
    private val dragThreshold = 0.3f
    private val dragOffsetMultiplier = 0.5f
    private var swipeEnabled = true

    override fun onSwiped(holder: RecyclerView.ViewHolder, direction: Int) {
        val pos = holder.bindingAdapterPosition
        if (direction == ItemTouchHelper.LEFT) {
            // A position of -1 (NO_POSITION) means the holder is no longer bound, for example
            // after removal during an animation, so no callback is sent.
            if (pos > -1) {
                // Set back to true in clearView once the swiped row's interaction is over.
                swipeEnabled = false
                listener.invoke(pos)
            }
        }
    }

    override fun getSwipeDirs(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        return if (
            viewHolder !is BasketItemReceiveTypeViewHolder &&
            viewHolder !is DetailingInfoViewHolder &&
            viewHolder !is BasketISGItemViewHolder &&
            viewHolder !is BasketAllCheckBoxViewHolder &&
            viewHolder !is BasketWidgetViewHolder &&
            viewHolder.bindingAdapterPosition >= 0 &&
            swipeEnabled
        ) {
            super.getSwipeDirs(recyclerView, viewHolder)
        } else {
            // ACTION_STATE_IDLE is 0, and as a direction mask 0 means no swipe is allowed.
            ItemTouchHelper.ACTION_STATE_IDLE
        }
    }

    /**
     * Returns false because dragging is disabled and no row is ever moved.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean { return false }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        swipeEnabled = true
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        holder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {

        val itemView = holder.itemView
        // The icon is tinted and drawn on every frame, with its right edge on the row's right and
        // its centre on the row's vertical middle. For a row from top 100 to bottom 200 and a
        // 24×24 icon, the bounds are (right-24, 138, right, 162).
        deleteIcon?.let { icon ->
            icon.setTint(
                DratevikApplication.appContext()
                    .getColor(R.color.unitedPrimaryLabelColor))
            val itemHeight = itemView.bottom - itemView.top
            val intrinsicWidth = icon.intrinsicWidth
            val intrinsicHeight = icon.intrinsicHeight
            val xEnd = itemView.right
            val yEnd = itemView.top + itemHeight / 2
            icon.setBounds(
                xEnd - intrinsicWidth,
                yEnd - intrinsicHeight / 2,
                xEnd,
                yEnd + intrinsicHeight / 2
            )
            icon.draw(c)
        }
        // This caps how far the row travels: 1.5 icon widths (36 px for a 24 px icon), or 30% of
        // the row width when the drawable is missing.
        val threshold = (deleteIcon?.intrinsicWidth?.times(1.5))?.toInt() ?:
        (holder.itemView.width * 0.3).toInt()
        // The row follows the finger only while half of dX is under the cap. With a cap of 36, the
        // row tracks dX up to |dX| 72 and then stays at its last value. super.onChildDraw is not
        // called, so this is the only translation applied.
        if (Math.abs(dX) * dragOffsetMultiplier < threshold) {
            holder.itemView.translationX = dX * dragOffsetMultiplier
        }
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        // A swipe counts once it reaches 30% of the row width as ItemTouchHelper measures it, even
        // though the row itself moves only half as far.
        return dragThreshold
    }

    /**
     * Raising the default fling speed 6.6 times means a quick flick is much less likely to dismiss
     * a row than a drag past the threshold.
     */
    override fun getSwipeEscapeVelocity(defaultValue: Float): Float = defaultValue * 6.6f
}
