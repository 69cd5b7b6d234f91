/*
 * Implements SendMapSuggestClickAnalytics with no members of its own; it only holds the
 * AppMetricaHelper it is given, as a public property.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.hint.analytics

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.purchase.pickup.common.interactor.hint.SendMapSuggestClickAnalytics

class SendMapSuggestClickAnalyticsImpl(
    val appMetricaHelper: AppMetricaHelper
) : SendMapSuggestClickAnalytics {

}
