package ru.dratevik.app.start.splash.helper

import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView

class SplashAnimationHelper {

    var animationDrawable: AnimationDrawable? = null
    var title: TextView? = null
    var greeting: ImageView? = null
    var icon: ImageView? = null
    var subtitle: TextView? = null
    var phoneInfo: TextView? = null
    var phone: TextView? = null
    private var running = false
    private var responseReceived = false
    /**
     * Bound to the main looper so that posted work runs on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())


    private var animateEnabled: Boolean = true


    /**
     * In milliseconds, as passed to setDuration.
     */
    private val fadeDuration = 400L
    private var pendingAction: () -> Unit = {}

    /**
     * An empty phone is ignored, leaving the info and phone views untouched.
     */
    fun showPhoneNumber(phone: String) {
        if (phone.isEmpty()) {
            return
        }

        this.phone?.text = phone
        // Fades in at once after a response. Otherwise it stores the fade as pendingAction,
        // replacing any earlier one.
        if (responseReceived) {
            phoneInfo?.fadeIn(fadeDuration)
            this.phone?.fadeIn(fadeDuration)
        } else {
            // Показ откладывается до окончания анимации
            pendingAction = {
                phoneInfo?.fadeIn(fadeDuration)
                this.phone?.fadeIn(fadeDuration)
            }
        }
    }

    /** True until the fragment's first start has played the greeting animation. */
    var isFirstStart: Boolean = true

    /** Set once the greeting animation has been started. */
    var isAnimationStarted: Boolean = false

    /**
     * Shows the content once the greeting animation has played; a phone number that arrived
     * meanwhile is shown right after it.
     */
    fun showContent() {
        title?.let { showView(it, 0L) }
        icon?.let { showView(it, 0L) }
        subtitle?.let { showView(it, fadeDuration) }
        greeting?.let { showView(it, 0L) }
        responseReceived = true
        pendingAction()
        pendingAction = {}
    }

    companion object {
        /**
         * Fades the view in after the given delay in milliseconds.
         */
        fun showView(view: View, delay: Long) {
            view.animate().alpha(1.0f).setStartDelay(delay).setDuration(400L)
        }

        /**
         * Animates alpha up to 1 only, so views must start transparent for the fade to show.
         */
        private fun View.fadeIn(duration: Long) {
            this.animate().alpha(1.0f).setDuration(duration)
        }
    }
}
