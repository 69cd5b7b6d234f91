/*
 * Grows a view's height linearly from zero toward targetHeight as the animation runs, then
 * releases it to wrap its content.
 */
package ru.dratevik.app.common.android.ui.view.animation

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

internal class ExpandAnimation(
    private val view: View,
    private val targetHeight: Int,
) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, transformation: Transformation?) {
        // On the final frame WRAP_CONTENT lets the view settle at its natural size; otherwise, for
        // targetHeight 300 at time 0.5, height is 150.
        view.layoutParams.height = if (interpolatedTime == 1f) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            (targetHeight * interpolatedTime).toInt()
        }
        view.requestLayout()
    }
}
