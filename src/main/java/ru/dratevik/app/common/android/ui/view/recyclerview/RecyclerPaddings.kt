package ru.dratevik.app.common.android.ui.view.recyclerview

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.dratevik.app.common.android.ui.view.UnitUtils

/**
 * Pads a list (pixels): [horizontal] on the sides across the list's axis and at its two ends along
 * a horizontal list, [vertical] likewise for a vertical list, [itemOffset] between neighbours.
 */
class RecyclerPaddingDecoration(
    private val horizontal: Int,
    private val vertical: Int,
    private val itemOffset: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val isLast = position == state.itemCount - 1
        val manager = parent.layoutManager
        if (manager is LinearLayoutManager && manager.orientation == RecyclerView.HORIZONTAL) {
            outRect.left = if (position == 0) horizontal else 0
            outRect.right = if (isLast) horizontal else itemOffset
            outRect.top = vertical
            outRect.bottom = vertical
        } else {
            outRect.top = if (position == 0) vertical else 0
            outRect.bottom = if (isLast) vertical else itemOffset
            outRect.left = horizontal
            outRect.right = horizontal
        }
    }
}

/**
 * [space] pixels between the items of a horizontal list, none at its ends.
 */
class HorizontalSpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (position != state.itemCount - 1) outRect.right = space
    }
}

/**
 * Adds [top] pixels above the first item and [bottom] pixels below the last one.
 */
class EdgePaddingItemDecoration(private val top: Int, private val bottom: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (position == 0) outRect.top = top
        if (position == state.itemCount - 1) outRect.bottom = bottom
    }
}

/**
 * List padding in dp; without a context the decoration adds nothing.
 */
fun recyclerPadding(
    context: Context?,
    horizontal: Int = 16,
    vertical: Int = 8,
    itemOffset: Int = 8,
): RecyclerView.ItemDecoration {
    if (context == null) return RecyclerPaddingDecoration(0, 0, 0)
    return RecyclerPaddingDecoration(
        UnitUtils.dpToPx(horizontal, context),
        UnitUtils.dpToPx(vertical, context),
        UnitUtils.dpToPx(itemOffset, context)
    )
}

@JvmName("recyclerPaddingOf")
fun Context?.recyclerPadding(
    itemOffset: Int = 8,
    horizontal: Int = 16,
    vertical: Int = 0,
): RecyclerView.ItemDecoration = recyclerPadding(this, horizontal, vertical, itemOffset)

fun RecyclerView.setRecyclerPadding(horizontal: Int = 16, vertical: Int = 8, itemOffset: Int = 8) {
    addItemDecoration(recyclerPadding(context, horizontal, vertical, itemOffset))
}

/**
 * 16 dp above the first item of a list.
 */
fun getItemDecorationTopPadding(context: Context): RecyclerView.ItemDecoration =
    EdgePaddingItemDecoration(UnitUtils.dpToPx(16, context), 0)

@JvmName("itemDecorationTopPaddingOf")
fun Context.getItemDecorationTopPadding(): RecyclerView.ItemDecoration = getItemDecorationTopPadding(this)

fun RecyclerView.addItemDecorationTopPadding() {
    addItemDecoration(getItemDecorationTopPadding(context))
}

/**
 * [bottom] pixels below the last item of a list.
 */
fun itemDecorationsPaddingBottom(bottom: Int): RecyclerView.ItemDecoration =
    EdgePaddingItemDecoration(0, bottom)

/**
 * A horizontal list of dates (pixels): [startAndEnd] at both ends, [between] between items.
 */
fun getItemDecorationForDataOrder(startAndEnd: Int, between: Int): RecyclerView.ItemDecoration =
    PaddingItemDecoration(startAndEnd, between, horizontal = true)
