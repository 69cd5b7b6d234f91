/*
 * Exposes the crash logger so callers can reach it through one shared holder.
 */
package ru.dratevik.app.common.android.lib.logger.loggermanager

import ru.dratevik.app.common.android.lib.logger.ILoggerCrashlytics

interface LoggerManager {
    val loggerCrashlytics: ILoggerCrashlytics
}
