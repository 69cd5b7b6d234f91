package ru.dratevik.app.common.android.ui.view.recyclerview

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.dratevik.app.common.android.ui.view.UnitUtils

/**
 * Spaces a list along one axis (pixels): [startAndEnd] before the first item and after the last,
 * [between] between neighbours.
 */
class PaddingItemDecoration(
    private val startAndEnd: Int,
    private val between: Int,
    private val horizontal: Boolean,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val before = if (position == 0) startAndEnd else 0
        val after = if (position == state.itemCount - 1) startAndEnd else between
        if (horizontal) {
            outRect.left = before
            outRect.right = after
        } else {
            outRect.top = before
            outRect.bottom = after
        }
    }
}

/**
 * The default spacing of a horizontal product list: 16 dp at both ends, 8 dp between items.
 */
fun getItemPaddingsDefaultHorizontal(context: Context): RecyclerView.ItemDecoration =
    context.getItemDecorationPaddingStartAndEnd(16, 8)

/**
 * A horizontal list with [startAndEndDp] at both ends and [betweenDp] between items.
 */
fun Context.getItemDecorationPaddingStartAndEnd(startAndEndDp: Int, betweenDp: Int): RecyclerView.ItemDecoration =
    PaddingItemDecoration(UnitUtils.dpToPx(startAndEndDp, this), UnitUtils.dpToPx(betweenDp, this), horizontal = true)

/**
 * A vertical catalog list: 8 dp above the first card, between cards and below the last.
 */
fun paddingBetweenCatalog(context: Context): RecyclerView.ItemDecoration =
    PaddingItemDecoration(UnitUtils.dpToPx(8, context), UnitUtils.dpToPx(8, context), horizontal = false)

/**
 * A vertical list with 8 dp between items and none at its ends.
 */
fun paddingBetween(context: Context): RecyclerView.ItemDecoration =
    PaddingItemDecoration(0, UnitUtils.dpToPx(8, context), horizontal = false)

/**
 * Adds [dp] of vertical space between the items of this list.
 */
fun RecyclerView.addVerticalSpaceItemDecoration(dp: Int) {
    addItemDecoration(PaddingItemDecoration(0, UnitUtils.dpToPx(dp, context), horizontal = false))
}

/**
 * Calls [onScrolled] with the list and the scroll deltas on every scroll.
 */
fun RecyclerView.addOnScrolledListener(onScrolled: (RecyclerView, Int, Int) -> Unit) {
    addOnScrollListener(OnScrolledListener(onScrolled))
}
