/*
 * Implements the remote config analytics interface, which has no members, on top of an injected
 * AppMetricaHelper.
 */
package ru.dratevik.app.common.android.lib.remoteconfig.varioqub.analytics

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.android.lib.remoteconfig.varioqub.VarioqubRemoteConfigAnalytics

class VarioqubRemoteConfigAnalyticsBase(
    private val appMetricaHelper: AppMetricaHelper
) : VarioqubRemoteConfigAnalytics
