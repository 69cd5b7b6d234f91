/*
 * Contract for sending breadcrumb messages and string key-value pairs to crash reporting.
 */
package ru.dratevik.app.common.android.lib.logger

interface ILoggerCrashlytics {
    fun log(message: String)

    fun setCustomKey(key: String, value: String)
}
