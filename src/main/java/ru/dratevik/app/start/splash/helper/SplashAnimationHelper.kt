package ru.dratevik.app.start.splash.helper

import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView

class SplashAnimationHelper {

    private var animationDrawable: AnimationDrawable? = null
    private var titleView: TextView? = null
    private var logoView: ImageView? = null
    private var iconView: ImageView? = null
    private var subtitleView: TextView? = null
    private var infoView: TextView? = null
    private var phoneView: TextView? = null
    private var running = false
    private var responseReceived = false
    /**
     * Bound to the main looper so that posted work runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())


    private var animateEnabled: Boolean = true


    /**
     * In milliseconds, as passed to setDuration.
     */
    private val fadeDuration = 400L
    private var pendingAction: () -> Unit = {}

    /**
     * An empty phone is ignored, leaving the info and phone views untouched.
     */
    fun showPhoneInfoAfterServerResponse(phone: String) {
        if (phone.isEmpty()) {
            return
        }

        phoneView?.text = phone
        // Fades in at once after a response. Otherwise it stores the fade as pendingAction,
        // replacing any earlier one.
        if (responseReceived) {
            infoView?.fadeIn(fadeDuration)
            phoneView?.fadeIn(fadeDuration)
        } else {
            // Показ откладывается до окончания анимации
            pendingAction = {
                infoView?.fadeIn(fadeDuration)
                phoneView?.fadeIn(fadeDuration)
            }
        }
    }

    companion object {
        /**
         * Animates alpha up to 1 only, so views must start transparent for the fade to show.
         */
        private fun View.fadeIn(duration: Long) {
            this.animate().alpha(1.0f).setDuration(duration)
        }
    }
}
