/*
 * Shrinks a view's height linearly from collapsedHeight toward zero as the animation runs, then
 * hides the view on the final frame.
 */
package ru.dratevik.app.common.android.ui.view.animation

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

import androidx.core.view.isVisible

internal class CollapseAnimation(
    private val view: View,
    private val collapsedHeight: Int,
) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, transformation: Transformation?) {
        // On the final frame the view is hidden instead of set to zero height.
        if (interpolatedTime == 1f) {
            view.isVisible = false
        } else {
            // With collapsedHeight 200 and interpolatedTime 0.25, height becomes 200 - 50 = 150.
            view.layoutParams.height = collapsedHeight - (collapsedHeight * interpolatedTime).toInt()
            view.requestLayout()
        }
    }
}
