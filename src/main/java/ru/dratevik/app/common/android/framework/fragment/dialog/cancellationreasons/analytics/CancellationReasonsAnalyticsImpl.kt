/*
 * Wraps an AppMetricaHelper as the public appMetric and declares no methods.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.analytics

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper

class CancellationReasonsAnalyticsImpl(
    val appMetric: AppMetricaHelper
)
