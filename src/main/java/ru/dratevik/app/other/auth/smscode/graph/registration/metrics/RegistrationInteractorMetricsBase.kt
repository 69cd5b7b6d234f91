/*
 * Implements RegistrationInteractorMetrics with no behaviour of its own and only exposes the
 * AppMetricaHelper it is given.
 */
package ru.dratevik.app.other.auth.smscode.graph.registration.metrics

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.other.auth.smscode.graph.registration.RegistrationInteractorMetrics

class RegistrationInteractorMetricsBase(
    val appMetricaHelper: AppMetricaHelper
) : RegistrationInteractorMetrics
