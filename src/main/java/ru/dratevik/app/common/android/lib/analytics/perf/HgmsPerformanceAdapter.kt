/*
 * Hands out a real Firebase trace when the checker reports Google services, and the shared no-op
 * trace otherwise. Callers get a Trace either way, so they can tag, start and stop it without
 * checking availability themselves.
 */
package ru.dratevik.app.common.android.lib.analytics.perf

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.application.AppStateMonitor
import com.google.firebase.perf.session.gauges.GaugeManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.util.Clock
import com.google.firebase.perf.metrics.Trace as FirebaseTrace

import ru.dratevik.app.common.android.lib.service.GmsAvailabilityChecker
import ru.dratevik.app.common.network.net.ApiSettingsHelper

/**
 * Создает трассировки Firebase Performance, только если доступны сервисы Google
 */
class HgmsPerformanceAdapter internal constructor(
    private val apiSettingsHelper: ApiSettingsHelper?,
    private val gmsAvailabilityChecker: GmsAvailabilityChecker
) : Performance {

    /**
     * Resolved at most once, on the first call where services are available, so getInstance is
     * never called on devices without them.
     */
    private val firebasePerformance: Lazy<FirebasePerformance> = lazy {
        FirebasePerformance.getInstance()
    }

    override fun createTrace(name: String): Trace =
        if (gmsAvailabilityChecker.isAvailable()) {
            // инициализирует FirebasePerformance до создания трассировки
            firebasePerformance.value
            // Each call builds a new trace from the library's singletons and a fresh Clock. The
            // trace is not started here.
            FirebaseTraceAdapter(
                FirebaseTrace(
                    name,
                    TransportManager.getInstance(),
                    Clock(),
                    AppStateMonitor.getInstance(),
                    GaugeManager.getInstance()
                )
            )
        } else {
            // Each call returns the same shared object, and it ignores all input.
            NoOpTrace.instance
        }

}
