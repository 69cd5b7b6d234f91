/*
 * Creates performance traces through Firebase Performance, wrapping each in FirebaseTraceAdapter,
 * and tags the shared instance with the current host type as an environment attribute.
 */
package ru.dratevik.app.common.android.lib.analytics.perf

import ru.dratevik.app.common.network.net.ApiSettingsHelper
import com.google.firebase.perf.FirebasePerformance

import ru.dratevik.app.common.network.okhttp.settings.IApiSettingsHelper

internal class FirebasePerformanceAdapter(
    apiSettings: IApiSettingsHelper,
) : Performance {
    private val performance: FirebasePerformance = FirebasePerformance.getInstance().apply {
        // apiSettings must be an ApiSettingsHelper; any other implementation throws
        // ClassCastException here when the adapter is constructed.
        putAttribute("environment", (apiSettings as ApiSettingsHelper).getHostType().name)
    }

    override fun createTrace(name: String): Trace {
        // Each call starts a new, separate Firebase trace with the given name.
        return FirebaseTraceAdapter(performance.newTrace(name))
    }
}
