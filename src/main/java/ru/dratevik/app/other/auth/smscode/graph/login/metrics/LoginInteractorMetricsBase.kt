/*
 * Holds the analytics helper that the login interactor uses to report its success event.
 */
package ru.dratevik.app.other.auth.smscode.graph.login.metrics

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.other.auth.smscode.graph.login.LoginInteractorMetrics

class LoginInteractorMetricsBase(
    val appMetricaHelper: AppMetricaHelper,
) : LoginInteractorMetrics
