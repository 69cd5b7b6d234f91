/*
 * A LinearSmoothScroller whose scroll speed comes from the owning FabUpScrollHelper instead of the
 * display metrics.
 */
package ru.dratevik.app.common.android.ui.view

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller
import kotlin.math.max

class FabSmoothScroller(
    private val owner: FabUpScrollHelper,
    context: Context
) : LinearSmoothScroller(context) {

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // The divisor is clamped to at least 1, so zero or negative values never divide; e.g.
        // speedFactor 250 with divisor 2 gives 125.
        return owner.speedFactor / max(owner.divisor, 1)
    }
}
