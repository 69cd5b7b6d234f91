/*
 * Holds the crash logger and stores the current bottom navigation tab as a crash key.
 */
package ru.dratevik.app.common.android.lib.logger.loggermanager

import javax.inject.Inject
import ru.dratevik.app.common.android.lib.logger.ILoggerCrashlytics
import ru.dratevik.app.common.android.lib.logger.LoggerCrashlytics

class LoggerManagerBase @Inject constructor(
    override val loggerCrashlytics: ILoggerCrashlytics
) : LoggerManager {

    companion object {
        const val KEY_BOTTOM_NAV_TAB = "bottomNavTab"
    }

    /**
     * Each call overwrites the same key, so reports carry only the latest tab.
     */
    fun reportBottomNavTab(navTabName: String) {
        (loggerCrashlytics as LoggerCrashlytics).setCustomKey(KEY_BOTTOM_NAV_TAB, navTabName)
    }
}
