package ru.dratevik.app.common.android.lib.logger

/**
 * Declares no members, so callers cast to LoggerCrashlytics to reach log, recordException and
 * setCustomKey.
 */
interface ILoggerCrashlytics {

}
