/*
 * Implements the empty analytics interface and holds a public AppMetricaHelper that is passed in
 * through the constructor.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.pharmacies.analytics

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacies.SendMapListUpdateAnalytics

class SendMapListUpdateAnalyticsImpl(
    val appMetricaHelper: AppMetricaHelper
) : SendMapListUpdateAnalytics
