/*
 * Timber tree that sends warnings and errors to the crash backends and to AppMetrica. Timber first
 * asks isLoggable, which drops debug and verbose calls. log then walks the cause chain and quietly
 * returns if cancellation is involved. For WARN and ERROR it stores the tag as a custom key,
 * records the throwable if one was given, and reports the message to AppMetrica.
 */
package ru.dratevik.app.common.android.lib.logger.timber

import android.util.Log
import io.appmetrica.analytics.AppMetrica
import java.util.concurrent.CancellationException
import javax.inject.Inject
import ru.dratevik.app.common.android.lib.logger.ILoggerCrashlytics
import ru.dratevik.app.common.android.lib.logger.LoggerCrashlytics
import ru.dratevik.app.common.android.lib.logger.loggermanager.LoggerManager
import ru.dratevik.app.common.android.lib.logger.loggermanager.LoggerManagerBase
import ru.dratevik.app.common.exception.ReportableException
import timber.log.Timber

class CrashlyticsTree @Inject constructor(
    private val loggerCrashlytics: ILoggerCrashlytics,
    private val loggerManager: LoggerManager
) : Timber.Tree() {

    override fun isLoggable(priority: Int): Boolean {
        // Info and assert priorities also pass this check, but log only reports WARN and ERROR, so
        // for them nothing is sent.
        val trace = priority != Log.DEBUG && priority != Log.VERBOSE
        return trace
    }

    override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        var t: Throwable? = throwable
        // A CancellationException anywhere in the chain cancels the whole report, including the
        // AppMetrica error.
        while (t != null) {
            if (t is CancellationException ||
                (t is ReportableException && t.cause is CancellationException)
            ) {
                return
            }
            t = t.cause
        }

        if (priority == Log.WARN || priority == Log.ERROR) {
            val loggerFirebase = (loggerManager as LoggerManagerBase).loggerCrashlytics
            // A null tag still overwrites the key, so the previous report's tag is not carried
            // over.
            if (tag == null) {
                (loggerFirebase as LoggerCrashlytics).setCustomKey("latestExceptionTag", "")
            } else {
                (loggerFirebase as LoggerCrashlytics).setCustomKey("latestExceptionTag", tag)
            }

            throwable?.let {
                (loggerCrashlytics as LoggerCrashlytics).recordException(throwable)
            }
            //с этим ошибки улетют в appmetrica Ошибки
            AppMetrica.reportError(message, throwable)
        }
    }
}
