/*
 * On each animator frame, shifts the fragment's code row sideways by the animated value.
 */
package ru.dratevik.app.other.auth.smscode

import android.animation.ValueAnimator

class ShakeAnimatorListener(private val fragment: AuthSmsCodeFragment) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // An animated value that is not a Float falls back to 0f, which leaves the row at its
        // resting position.
        val translationX = animation.animatedValue as? Float ?: 0f
        fragment.binding!!.llCode.translationX = translationX
    }
}
