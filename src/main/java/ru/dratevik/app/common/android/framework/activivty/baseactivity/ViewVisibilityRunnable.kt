/*
 * Shows the loading layout for mode 0 and hides it with GONE for any other mode, as a Runnable
 * that can be posted.
 */
package ru.dratevik.app.common.android.framework.activivty.baseactivity

import android.view.View

// Показ (mode 0) или скрытие лоадер вью
internal class ViewVisibilityRunnable(private val activity: BaseActivity<*>, private val mode: Int) : Runnable {

    override fun run() {
        when(mode) {
            // If loadingLayout is null, either branch does nothing.
            0 ->
                activity
                    .baseActivityBinding
                    .loadingLayout
                    ?.visibility = View.VISIBLE
            else ->
                activity
                    .baseActivityBinding
                    .loadingLayout
                    ?.visibility = View.GONE
        }
    }
}
