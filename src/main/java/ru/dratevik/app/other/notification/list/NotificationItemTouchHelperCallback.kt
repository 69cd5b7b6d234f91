/*
 * Drives swipe gestures on notification rows and paints what shows behind them. getMovementFlags
 * decides for each row whether a swipe may start, onSwiped forwards the direction to the
 * fragment's view model, and onChildDraw draws a coloured band with an icon while the row follows
 * the finger at 30% of its travel. Every list lookup goes through the fragment's injected adapter,
 * which must already be set.
 */
package ru.dratevik.app.other.notification.list

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import ru.dratevik.app.R
import ru.dratevik.app.other.notification.filters.NotificationAdapter
import ru.dratevik.app.other.notification.filters.NotificationAdapterHelper
import ru.dratevik.app.other.notification.list.adapter.data.NotificationAdapterData
import ru.dratevik.app.other.notification.list.adapter.holder.ItemNotificationHolder
import ru.dratevik.uikit.model.BaseAdapterData

class NotificationItemTouchHelperCallback(
    private val fragment: NotificationFragment
) : ItemTouchHelper.SimpleCallback(
    0,
    ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
) {

    private val swipeReadPaint = Paint()
    private val readRect = Rect()
    private val deleteRect = Rect()

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {

        if (viewHolder !is ItemNotificationHolder) return 0

        // While any skeleton item is in the list, no row can be swiped; the cast requires the
        // RecyclerView's adapter to be a NotificationAdapter.
        val skeletonItemsInList = (recyclerView.adapter as NotificationAdapter)
            .currentList.filter {
                it is NotificationAdapterHelper.SkeletonNotification
            }

        // A bindingAdapterPosition of -1 means the row is not bound to an adapter position, so it
        // gets no flags instead of an out-of-range list lookup.
        return if (skeletonItemsInList.isEmpty() && viewHolder.bindingAdapterPosition >= 0) {
            val notifications = fragment.adapter.get().currentList
            // Viewed notifications can only be swiped to delete
            if ((notifications[viewHolder.bindingAdapterPosition] as? NotificationAdapterData)?.viewed == true) {
                val swipeFlags = ItemTouchHelper.LEFT
                makeMovementFlags(0, swipeFlags)
            } else {
                super.getMovementFlags(recyclerView, viewHolder)
            }
        } else {
            0
        }
    }

    override fun onMove(
        recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }

    override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
        // A fling must be 6.6 times faster than the default escape velocity to count as a swipe.
        return defaultValue * 6.6f
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        // Measured on finger travel, not on the scaled row: on a 1000px-wide list the swipe
        // completes after 600px of drag, when the row is drawn only 180px across.
        return 0.6f
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        // A row no longer bound to a position (-1) sends nothing to the view model.
        if (position > -1) {
            val notification =
                fragment.adapter.get().currentList[position] as BaseAdapterData
            fragment.setFragmentActive(true)
            val viewModel = fragment.viewModel
            // Left deletes the item and right calls setVisibleNotification; left is the only
            // direction that viewed rows allow.
            when (direction) {
                ItemTouchHelper.LEFT -> {
                    viewModel.deleteNotification(notification)
                }

                ItemTouchHelper.RIGHT -> {
                    viewModel.setVisibleNotification(notification)
                }
            }

        }
    }

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        if (viewHolder !is ItemNotificationHolder) return

        when {
            dX > 0 -> {
                swipeReadPaint.color = viewHolder.itemView.context.getColor(R.color.green_neon)

                val left = viewHolder.itemView.left
                val top = viewHolder.itemView.top
                val bottom = viewHolder.itemView.bottom

                // The band ends at x = dX * 0.3, which matches the row's scaled shift when its
                // left is 0; dX 500 gives a band from 0 to 150.
                readRect.set(left, top, (dX * .3).toInt(), bottom)
                canvas.drawRect(readRect, swipeReadPaint)

                viewHolder.itemView.context.getDrawable(R.drawable.ic_swipe_read)?.let { drawable ->
                    val itemHeight: Int = bottom - top
                    val intrinsicWidth: Int = drawable.intrinsicWidth
                    val intrinsicHeight: Int = drawable.intrinsicHeight
                    // The icon sits 6% of the row's right coordinate in from the edge and is
                    // centred vertically: with right 1000, top 0, bottom 120 and a 48x48 icon it
                    // spans x 60 to 108 and y 36 to 84.
                    val xMarkMargin = (viewHolder.itemView.right * 0.06).toInt()
                    val xMarkTop = top + itemHeight / 2 - intrinsicHeight / 2
                    val xMarkBottom: Int = top + itemHeight / 2 + intrinsicHeight / 2
                    val xMarkLeft: Int = viewHolder.itemView.left + xMarkMargin
                    val xMarkRight: Int = viewHolder.itemView.left + xMarkMargin + intrinsicWidth

                    drawable.setBounds(xMarkLeft, xMarkTop, xMarkRight, xMarkBottom)
                    drawable.draw(canvas)
                }
            }
            else -> {
                // A dX of 0 also lands here, which gives an empty red rectangle at the right edge
                // with the delete icon still drawn.
                swipeReadPaint.color = viewHolder.itemView.context.getColor(R.color.red)

                // The band starts 30% of the drag in from the right edge: right 1000 and dX -500
                // give a band from 850 to 1000, matching the row's scaled shift.
                val left = (viewHolder.itemView.right.toFloat() + dX * .3).toInt()
                val top = viewHolder.itemView.top
                val right = viewHolder.itemView.right
                val bottom = viewHolder.itemView.bottom

                deleteRect.set(left, top, right, bottom)
                canvas.drawRect(deleteRect, swipeReadPaint)

                viewHolder.itemView.context.getDrawable(R.drawable.ic_swipe_del)?.let { drawable ->
                    val itemHeight: Int = bottom - top
                    val intrinsicWidth: Int = drawable.intrinsicWidth
                    val intrinsicHeight: Int = drawable.intrinsicHeight
                    val xMarkMargin = (viewHolder.itemView.right * 0.06).toInt()
                    val xMarkTop = top + itemHeight / 2 - intrinsicHeight / 2
                    val xMarkBottom: Int = top + itemHeight / 2 + intrinsicHeight / 2
                    val xMarkLeft: Int = viewHolder.itemView.right - xMarkMargin - intrinsicWidth
                    val xMarkRight: Int = viewHolder.itemView.right - xMarkMargin

                    drawable.setBounds(xMarkLeft, xMarkTop, xMarkRight, xMarkBottom)
                    drawable.draw(canvas)
                }
            }
        }

        viewHolder.itemView.elevation = -1f

        // Passing dX * 0.3 makes the row move at 30% of the finger's travel, which leaves room for
        // the band drawn above.
        super.onChildDraw(
            canvas,
            recyclerView,
            viewHolder,
            dX * 0.3f,
            dY,
            actionState,
            isCurrentlyActive
        )

    }

}
