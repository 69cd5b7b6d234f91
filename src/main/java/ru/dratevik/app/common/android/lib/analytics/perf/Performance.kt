package ru.dratevik.app.common.android.lib.analytics.perf

/**
 * Передавать данные в FireBase Performance
 */
interface Performance {
    fun createTrace(name: String): Trace
}
