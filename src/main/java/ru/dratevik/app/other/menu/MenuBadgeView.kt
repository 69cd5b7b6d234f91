package ru.dratevik.app.other.menu

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible

/**
 * The badge at the end of an "Other" menu row: a value (a count or a balance), an extra line, and
 * a placeholder shown while the value loads.
 */
class MenuBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val valueText = TextView(context).apply { gravity = Gravity.CENTER }
    private val extraText = TextView(context).apply { gravity = Gravity.CENTER }
    private val shimmer = View(context)

    init {
        // the value and its extra line stand one under the other; the shimmer lies over them while the value loads
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(valueText)
            addView(extraText)
        })
        addView(shimmer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        extraText.isVisible = false
        shimmer.isVisible = false
    }

    /**
     * A null or empty value hides the badge.
     */
    fun setBadgeValue(value: String?) {
        valueText.text = value
        valueText.isVisible = !value.isNullOrEmpty()
    }

    fun setBadgeExtra(extra: String) {
        extraText.text = extra
        extraText.isVisible = extra.isNotEmpty()
    }

    fun setShimmerVisible(visible: Boolean) {
        shimmer.isVisible = visible
        valueText.alpha = if (visible) 0f else 1f
    }
}
