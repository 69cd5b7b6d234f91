/*
 * Sends map zoom taps to AppMetrica as one of two event names, carrying the zoom value reached as
 * a parameter.
 */
package ru.dratevik.app.purchase.pickup.common.event

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase

class PickupCommonViewModelAnalyticsImpl(
    val appMetricaHelper: AppMetricaHelper,
) : PickupCommonViewModelAnalytics {

    /**
     * The event is "zoom_in_click" or "zoom_out_click" by isZoomIn, with newValue under
     * "new_value"; appMetricaHelper must be an AppMetricaHelperBase, or the cast throws
     * ClassCastException.
     */
    override fun trackZoomClick(newValue: Float, isZoomIn: Boolean) {
        (appMetricaHelper as AppMetricaHelperBase).reportEventWithParams(
            if (isZoomIn) {
                "zoom_in_click"
            } else {
                "zoom_out_click"
            }, mutableMapOf("new_value" to newValue)
        )
    }
}
