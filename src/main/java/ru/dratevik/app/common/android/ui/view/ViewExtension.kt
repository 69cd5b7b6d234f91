/*
 * Extension helpers for Android views: recursive enabling, inflating without attaching, visibility
 * toggles, a press-scale touch listener that produces clicks itself, and a pass that greys out
 * tagged images when a group is disabled. setPressScaleTouchListener keeps its press state in
 * variables captured by the listener. setChildrenEnabled and setEnabledWithSaturation both recurse
 * through nested groups.
 */
package ru.dratevik.app.common.android.ui.view

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import ru.dratevik.app.R

/**
 * Only leaf views get isEnabled changed. A ViewGroup just passes the flag down to each child, and
 * its own enabled state is left as it is.
 */
fun View.setChildrenEnabled(enabled: Boolean) {
  if (this !is ViewGroup) {
    isEnabled = enabled
    return
  }

  for (i in 0 until childCount) {
    getChildAt(i).setChildrenEnabled(enabled)
  }
}

/**
 * Passing the parent with attachToRoot false lets the layout params resolve against this group
 * while the caller still has to add the view.
 */
fun ViewGroup.inflateView(layoutId: Int): View =
  LayoutInflater.from(context).inflate(layoutId, this, false)

fun View.isVisible(): Boolean = visibility == View.VISIBLE


fun View.setPressScaleTouchListener() {
    // Both flags live in this closure, so each call installs a listener with its own state. The
    // listener returns true for every event, so clicks come only from the performClick call below.
    var inVew = false
    var isDown = false

    this.setOnTouchListener { view, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isDown = true
                inVew = true
                view.animate()
                    .scaleX(0.9f)
                    .scaleY(0.9f)
                    .setDuration(100)
                    .start()
            }
            // A click fires only if the press started on this view and the finger is still inside
            // its bounds on release; a cancel only restores the scale.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                view.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(100)
                    .start()

                if (event.action == MotionEvent.ACTION_UP && isDown && inVew) {
                    this.performClick()
                }

                inVew = false
                isDown = false
            }
            // Event coordinates are relative to the view, so 0..width and 0..height is its bounds.
            // Scaling animates only when crossing in or out: a finger moving from x=10 to x=-5
            // restores the scale once, and moving back shrinks it again.
            MotionEvent.ACTION_MOVE -> {
                if (event.x >= 0 && event.x <= view.width
                    && event.y >= 0 && event.y <= view.height
                ) {

                    if (!inVew) {
                        view.animate()
                            .scaleX(0.9f)
                            .scaleY(0.9f)
                            .setDuration(100)
                            .start()
                    }

                    inVew = true
                } else {
                    if (inVew) {
                        view.animate()
                            .scaleX(1f)
                            .scaleY(1f)
                            .setDuration(100)
                            .start()
                    }

                    inVew = false
                }
            }
        }
        return@setOnTouchListener true
    }
}


/**
 * GONE removes the view from layout, while setInvisible below uses INVISIBLE and keeps its space.
 */
fun View.setVisible(isEnable: Boolean) {
  visibility = if (isEnable) View.VISIBLE else View.GONE
}

fun View.setInvisible(isEnable: Boolean) {
  visibility = if (isEnable) View.VISIBLE else View.INVISIBLE
}

/**
 * VISIBLE when true, GONE when false (as setVisible).
 */
var View.visible: Boolean
  get() = visibility == View.VISIBLE
  @JvmName("setVisibleProperty")
  set(value) = setVisible(value)

/**
 * Null or empty text hides the view with GONE. The text is still assigned, so an empty string also
 * clears what was shown.
 */
fun TextView.setTextOrHide(text: CharSequence?) {
  visibility = if (text != null && text.isNotEmpty()) {
    View.VISIBLE
  } else {
    View.GONE
  }
  this.text = text
}

/**
 * Only children are changed, not this group itself. Shimmer layouts are skipped along with their
 * children, and nested groups are toggled and recursed into. Image views tagged with the
 * saturatable string are not disabled: they are drawn in grey at 30% alpha, or in full colour at
 * full alpha. Every other view gets isEnabled.
 */
fun ViewGroup.setEnabledWithSaturation(enabled: Boolean) {
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        when (child) {
            is ShimmerFrameLayout -> Unit
            is ViewGroup -> {
                child.isEnabled = enabled
                child.setEnabledWithSaturation(enabled)
            }
            is ImageView -> {
                if (child.tag == child.context.getString(R.string.saturatable)) {
                    if (enabled) {
                        val matrix = ColorMatrix()
                        matrix.setSaturation(1f)
                        child.alpha = 1f
                        child.colorFilter = ColorMatrixColorFilter(matrix)
                    } else {
                        val matrix = ColorMatrix()
                        matrix.setSaturation(0f)
                        child.alpha = 0.3f
                        child.colorFilter = ColorMatrixColorFilter(matrix)
                    }
                } else {
                    child.isEnabled = enabled
                }
            }
            else -> {
                child.isEnabled = enabled
            }
        }
    }
}
