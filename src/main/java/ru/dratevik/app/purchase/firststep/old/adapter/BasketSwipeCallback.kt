/*
 * Handles left-swipe deletion of basket rows through ItemTouchHelper. getMovementFlags decides
 * which holders may move. A completed swipe turns swipeEnabled off and passes the adapter position
 * to the handler, so no further swipe starts until the flag is set back to true. onChildDraw
 * paints a tinted delete icon at the row's right edge and moves the row at half the finger
 * distance, up to a cap, without calling the default drawing.
 */
package ru.dratevik.app.purchase.firststep.old.adapter

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.application.DratevikApplication
import ru.dratevik.app.purchase.firststep.old.BasketFragmentHandler
import ru.dratevik.app.purchase.firststep.old.adapter.holder.BasketAllCheckBoxViewHolder
import ru.dratevik.app.purchase.firststep.old.adapter.holder.BasketISGItemViewHolder
import ru.dratevik.app.purchase.firststep.old.adapter.holder.BasketItemReceiveTypeViewHolder
import ru.dratevik.app.purchase.firststep.old.adapter.holder.BasketWidgetViewHolder
import ru.dratevik.app.purchase.firststep.old.adapter.holder.DetailingInfoViewHolder
import kotlin.math.abs

class BasketSwipeCallback(
    private val onSwipeDelete: BasketFragmentHandler,
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    private val deleteIcon: Drawable? =
        DratevikApplication.applicationInstance.getDrawable(R.drawable.ic_swipe_del)

    var swipeEnabled = true

    /**
     * A row counts as swiped once it has been dragged past 30% of its width.
     */
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        return 0.3f
    }

    /**
     * Multiplying the default escape velocity by 6.6 requires a much faster fling before a short
     * swipe counts as completed.
     */
    override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
        return defaultValue * 6.6f
    }

    /**
     * Запрет смахивать какой то элемент можно тут
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {

        //Смахивать можно только вьюховые элементы Корзины, других не смахиваем
        return when (viewHolder) {
            is BasketItemReceiveTypeViewHolder -> 0
            is DetailingInfoViewHolder -> 0
            is BasketISGItemViewHolder -> 0
            is BasketAllCheckBoxViewHolder -> 0
            is BasketWidgetViewHolder -> 0
            else ->
                if (viewHolder.bindingAdapterPosition < 0 || !swipeEnabled) {
                    // No swipe is allowed for a holder without an adapter position (a negative
                    // value), or while swipes are switched off after a delete.
                    0
                } else {
                    // Otherwise the constructor's flags apply: no drag directions and LEFT swipe
                    // only.
                    super.getMovementFlags(recyclerView, viewHolder)
                }
        }
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean {
        // Drag flags are zero, so reordering never happens.
        return false
    }

    /**
     * Получив информацию об конкретном смахнутом элементе по его viewHolder и позиции обрабатываем
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition

        // position > -1 ignores a holder that is no longer bound to an adapter position.
        if (direction == ItemTouchHelper.LEFT && position > -1) {
            // The flag is cleared before the handler runs, so another row cannot start a second
            // delete meanwhile. Setting it back to true is up to the owner of this callback.
            swipeEnabled = false
            onSwipeDelete.invoke(position)
        }
    }

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        holder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean,
    ) {
        val itemView = holder.itemView

        deleteIcon?.let { ic ->
            ic.setTint(DratevikApplication.applicationInstance.getColor(R.color.black))
            // This is the row's vertical midpoint. The icon is centred on it and sits flush with
            // the row's right edge.
            val iconTop = itemView.top + (itemView.bottom - itemView.top) / 2
            ic.setBounds(itemView.right - ic.intrinsicWidth,
                         iconTop - ic.intrinsicHeight / 2,
                         itemView.right,
                         iconTop + ic.intrinsicHeight / 2)
            ic.draw(canvas)
        }
        val dXAbs = abs(dX)
        // The cap applies to half the drag distance: 1.5 times the icon width, or 30% of the row
        // width when the drawable is missing. For example, with a 48px icon the cap is 72, so the
        // row follows dX*0.5 until |dX| reaches 144.
        val threshold = deleteIcon?.intrinsicWidth?.times(1.5) ?: holder.itemView.width.times(0.3)

        // Past the cap translationX is not updated, so the row stays at its last offset instead of
        // following the finger.
        if (dXAbs * 0.5 < threshold.toInt()) {
            holder.itemView.translationX = dX * 0.5f
        }
    }
}
