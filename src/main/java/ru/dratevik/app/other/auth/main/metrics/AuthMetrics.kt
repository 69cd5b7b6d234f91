package ru.dratevik.app.other.auth.main.metrics

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper

/**
 * Metrics contract implemented by AuthMetricsBase.
 */
interface AuthMetrics {
    val appMetricaHelper: AppMetricaHelper
}
