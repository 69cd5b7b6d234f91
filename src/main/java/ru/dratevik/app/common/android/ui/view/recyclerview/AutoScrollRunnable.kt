/*
 * Steps a horizontal list back and forth, then reposts itself every five seconds on the helper's
 * handler. It reverses direction at either end and scrolls one item width, or centres on a middle
 * item near the ends. Scrolling is skipped for eight seconds after the user's last touch.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.internal.Ref

class AutoScrollRunnable(
    private val recyclerView: RecyclerView,
    private val helper: RvHorizontalScrollHelper,
    private val layoutManager: LinearLayoutManager,
    private val centerOffset: Ref.IntRef,
    private val itemStep: Ref.IntRef
) : Runnable {
    override fun run() {
        val handler = helper.handler
        // Reaching the right end turns the scroll backward, and reaching the left end turns it
        // forward.
        if (!recyclerView.canScrollHorizontally(1)) {
            helper.scrollForward = false
        } else if (!recyclerView.canScrollHorizontally(-1)) {
            helper.scrollForward = true
        }
        val firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        val lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()
        val firstVisibleChild = layoutManager.findViewByPosition(firstVisiblePosition)
        if (firstVisibleChild != null) {
            val customMargin: Int = (firstVisibleChild.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
            // The step is width plus both horizontal margins, for example 200 + 8 + 8 = 216, which
            // becomes -216 backward. With no fully visible child the previous step is kept.
            itemStep.element = firstVisibleChild.width + customMargin + if (firstVisibleChild.layoutParams is ViewGroup.MarginLayoutParams) {
                (firstVisibleChild.layoutParams as ViewGroup.MarginLayoutParams).marginEnd
            } else {
                0
            }
            if (!helper.scrollForward) {
                itemStep.element = -1 * itemStep.element
            }
        }
        // This local shadows the constructor's layout manager and uses the recycler's current one.
        val layoutManager: LinearLayoutManager? = recyclerView.layoutManager as? LinearLayoutManager

        val centerChild: View? = if (helper.scrollForward) {
            // With 5 attached children and 20 items, forward picks position 2 and backward picks
            // position 17.
            layoutManager?.findViewByPosition((layoutManager.childCount / 2))
        } else layoutManager?.findViewByPosition(layoutManager.itemCount - 1 - (layoutManager.childCount / 2))

        // This is the child's centre minus the recycler's centre, both taken from their right
        // edges. For example, right 300 with width 200 gives 200, and right 1080 with width 1080
        // gives 540, so the offset is -340.
        centerOffset.element =
            if(centerChild != null)
                (centerChild.right - (centerChild.width / 2)) - (recyclerView.right - (recyclerView.width / 2))
            else 0

        val scrollPx = if (firstVisiblePosition == 0 || lastVisiblePosition == this.layoutManager.itemCount - 1) {
            centerOffset.element
        } else {
            itemStep.element
        }

        // Auto-scrolling pauses until 8 seconds have passed since the last touch release.
        if (System.currentTimeMillis() - helper.lastInteractionTime > 8_000L) {
            recyclerView.smoothScrollBy(scrollPx, 0)
        }
        // Removing before posting keeps at most one pending run of this runnable.
        handler.removeCallbacks(this)
        handler.postDelayed(this, 5_000)
    }
}
