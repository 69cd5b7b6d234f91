/*
 * Implements ClearCartAnalytics by holding an AppMetricaHelper as a public property, and declares
 * no members of its own.
 */
package ru.dratevik.app.purchase.firststep.interactor.clearbasket.analytics

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.purchase.firststep.interactor.clearbasket.ClearCartAnalytics

internal class ClearCartAnalyticsImpl(
    val appMetricaHelper: AppMetricaHelper
) : ClearCartAnalytics {

}
