/*
 * Ties an AppMetricaHelper to the OpenUnbanAnalytics contract; the class declares no members of
 * its own.
 */
package ru.dratevik.app.common.interactor.unban.analytics

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.interactor.unban.OpenUnbanAnalytics

class OpenUnbanAnalyticsImpl(
    private val appMetricaHelper: AppMetricaHelper
) : OpenUnbanAnalytics {
}
