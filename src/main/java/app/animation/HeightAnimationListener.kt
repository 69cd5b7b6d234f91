/*
 * Writes each integer frame of a ValueAnimator into the view's height.
 */
package app.animation

import android.animation.ValueAnimator
import android.view.View

class HeightAnimationListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        val params = view.layoutParams
        params.height = value
        // Assigning layoutParams back, not just mutating the object, makes the view request a new
        // layout.
        view.layoutParams = params
        // Only a height of exactly 0 hides the view with GONE; any other value shows it.
        view.visibility = if (value != 0) View.VISIBLE else View.GONE
    }
}
