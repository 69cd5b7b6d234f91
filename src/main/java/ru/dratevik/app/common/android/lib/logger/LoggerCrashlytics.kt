/*
 * Sends crash-report data to whichever crash backends the device supports. Each call checks HMS
 * and GMS separately, so a device with both gets every message once per backend, and a device with
 * neither drops it.
 */
package ru.dratevik.app.common.android.lib.logger

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.huawei.agconnect.crash.AGConnectCrash
import javax.inject.Inject
import ru.dratevik.app.common.android.lib.service.GmsAvailabilityChecker
import ru.dratevik.app.common.android.lib.service.HmsAvailabilityChecker

class LoggerCrashlytics @Inject constructor(
    private val hmsAvailabilityChecker: HmsAvailabilityChecker,
    private val gmsAvailabilityChecker: GmsAvailabilityChecker
) : ILoggerCrashlytics {

    override fun log(message: String) {
        if (hmsAvailabilityChecker.isAvailable()) {
            AGConnectCrash.getInstance().log(message)
        }
        if (gmsAvailabilityChecker.isAvailable()) {
            FirebaseCrashlytics.getInstance().log(message)
        }
    }

    /**
     * This method is not part of ILoggerCrashlytics, so callers must hold the concrete
     * LoggerCrashlytics to reach it.
     */
    fun recordException(exception: Throwable) {
        if (hmsAvailabilityChecker.isAvailable()) {
            AGConnectCrash.getInstance().recordException(exception)
        }
        if (gmsAvailabilityChecker.isAvailable()) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    /**
     * Only Firebase receives custom keys, so on HMS-only devices they are dropped.
     */
    override fun setCustomKey(key: String, value: String) {
        if (gmsAvailabilityChecker.isAvailable()) {
            FirebaseCrashlytics.getInstance().setCustomKey(key, value)
        }
    }
}
