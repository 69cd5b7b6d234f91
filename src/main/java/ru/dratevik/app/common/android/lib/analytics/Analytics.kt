/*
 * Contract for recording one named event with a key-to-value parameter map.
 */
package ru.dratevik.app.common.android.lib.analytics

interface Analytics {
    fun logEvent(eventName: String, params: Map<String, Any?>)
}
