/*
 * Holds the state shared with AutoScrollRunnable: the handler, the scroll direction and the time
 * of the last touch. attach stores the list, records each touch release and registers a lifecycle
 * observer. On destroy, the observer cancels everything posted to the handler and drops the list
 * and the runnable.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView

class RvHorizontalScrollHelper {

    /**
     * This starts at 0, so auto-scroll is not paused before the first touch.
     */
    var lastInteractionTime: Long = 0L
    var recyclerView: RecyclerView? = null
    val handler: Handler = Handler(Looper.getMainLooper())
    var scrollForward = true
    var autoScrollRunnable: AutoScrollRunnable? = null

    fun attach(
        recyclerView: RecyclerView,
        lifecycle: Lifecycle
    ) {
        try {
            this.recyclerView = recyclerView
            lifecycle.addObserver(lifecycleObserver)

            // Returning false lets the RecyclerView still handle the touch itself.
            this.recyclerView?.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    lastInteractionTime = System.currentTimeMillis()
                }
                return@setOnTouchListener false
            }
        } catch (ex: Exception) {

        }
    }

    /**
     * This is initialised at construction, before attach can be called, so attach never registers
     * a null observer.
     */
    val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
            }
            Lifecycle.Event.ON_RESUME -> {
            }
            Lifecycle.Event.ON_DESTROY -> {
                // This clears every pending callback on the handler, which stops the runnable from
                // reposting itself.
                handler.removeCallbacksAndMessages(null)
                autoScrollRunnable = null
                recyclerView = null
            }
            else -> Unit
        }
    }
}
