/*
 * Sets up a wheel of fortune once an instance is built and shows it on request. Construction runs
 * initialize in the background. On success its data goes to makeDistribution, then spin, and only
 * after both does onReady fire on the main thread. A failure is logged and reported through
 * onInitFailed.
 */
package ru.dallavex.sdk.api

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class WheelOfFortuneImpl {

    init {
        CoroutineScope(Dispatchers.Default).launch {
            initialize()
                .onFailure { e ->
                    Log.e("Northwind", "Wheel Of Fortune failed on INIT step")
                    Log.i("Northwind", e.stackTraceToString())

                    withContext(Dispatchers.Main) {
                        onInitFailed(e)
                    }
                }
                .onSuccess { data ->
                    makeDistribution(data)
                    // spin is awaited off the main thread, so onReady means both the distribution
                    // and the spin have finished.
                    spin()

                    withContext(Dispatchers.Main) {
                        onReady()
                    }
                }
        }
    }

    /**
     * Starts its own coroutine and does not wait for or check initialization, so calls before
     * onReady are not blocked here.
     */
    fun show() {
        CoroutineScope(Dispatchers.Default).launch {
            requestShow()
                .onFailure { e ->
                    withContext(Dispatchers.Main) {
                        onShowFailed(e)
                    }
                }
                .onSuccess {
                    withContext(Dispatchers.Main) {
                        onShown()
                    }
                }
        }
    }

    /**
     * The String it succeeds with is passed unchanged to makeDistribution.
     */
    protected abstract suspend fun initialize(): Result<String>

    protected abstract suspend fun makeDistribution(data: String)

    protected abstract suspend fun spin()

    protected abstract suspend fun requestShow(): Result<Unit>

    protected abstract fun onInitFailed(e: Throwable)

    protected abstract fun onReady()

    protected abstract fun onShowFailed(e: Throwable)

    protected abstract fun onShown()
}
