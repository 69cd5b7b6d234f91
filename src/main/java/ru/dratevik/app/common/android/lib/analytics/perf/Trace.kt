package ru.dratevik.app.common.android.lib.analytics.perf

import android.os.Parcelable

/**
 * Интерфейс для захвата данных, связанных с трассировкой
 */
interface Trace : Parcelable {
    /**
     * The long is the metric value; each implementation chooses the metric name.
     */
    fun putMetric(l: Long)
    fun putAttribute(attribute: String, value: String)
    fun start()
    fun stop()
}
