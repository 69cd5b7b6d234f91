/*
 * Resizes the RecyclerView to the height of its first fully visible item on every scroll event.
 * Each call clears minimumHeight on the positions handled last time and measures the item at its
 * natural size. It then animates the list's layout height from its current value over 250 ms,
 * cancelling any earlier animation. Skeleton rows are skipped.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.animation

import android.animation.ValueAnimator
import android.util.Size
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.SkeletonViewHolder

class HeightAnimatorScrollListener(
    private val recyclerView: RecyclerView,
) : RecyclerView.OnScrollListener() {

    private var animatedPositions: List<Int> = emptyList()

    private var heightAnimator: ValueAnimator? = null

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        (this.recyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
            animatedPositions.forEach { position ->
                layoutManager.findViewByPosition(position)?.minimumHeight = 0
            }

            val completelyVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
            // When no item is fully visible the position is -1, so no view is found and no
            // animation starts.
            if (this.recyclerView.findViewHolderForAdapterPosition(completelyVisiblePosition) !is SkeletonViewHolder) {
                layoutManager.findViewByPosition(completelyVisiblePosition)?.let { view ->
                    view.measure(0, 0)
                    val height = Size(view.measuredWidth, view.measuredHeight)
                    val final = height.height

                    // Example: item 4 gives positions 3, 4 and 5, while for item 0 the range
                    // includes -1, which matches no view.
                    animatedPositions = (completelyVisiblePosition - 1..completelyVisiblePosition + 1).toList()

                    heightAnimator?.cancel()
                    heightAnimator = ValueAnimator.ofInt(this.recyclerView.height, final).apply {
                        duration = 250
                        addUpdateListener { animation ->
                            // Applies the animated height to the list
                            val target = this@HeightAnimatorScrollListener.recyclerView
                            val params = target.layoutParams
                            params.height = animation.animatedValue as Int
                            target.layoutParams = params
                        }
                    }
                    heightAnimator?.start()

                    super.onScrolled(recyclerView, dx, dy)
                }
            }
        }
    }
}
