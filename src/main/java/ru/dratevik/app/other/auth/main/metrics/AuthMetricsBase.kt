/*
 * Supplies the AppMetricaHelper that AuthMetrics requires, plus a mutable isSent flag that starts
 * false.
 */
package ru.dratevik.app.other.auth.main.metrics

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper

class AuthMetricsBase(
    override val appMetricaHelper: AppMetricaHelper
) : AuthMetrics {

    var isSent = false
}
