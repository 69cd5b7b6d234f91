/*
 * Sets the final arrow icon after the holder's rotate animation ends.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder

import android.view.animation.Animation
import android.widget.ImageView
import ru.dratevik.app.R

class VisibleBodyAnimationListener(
    val imageView: ImageView,
    val visible: Boolean
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
        // do nothing
    }

    override fun onAnimationEnd(animation: Animation) {
        // Posting defers clearing the animation until this callback has returned; visible ends on
        // arrow_up and hidden ends on arrow_down.
        imageView.post {
            imageView.clearAnimation()
            imageView.setImageResource(if (visible) R.drawable.arrow_up else R.drawable.arrow_down)
        }
    }

    override fun onAnimationRepeat(animation: Animation) {
        // do nothing
    }

}
