/*
 * Reports the user's answer to the order-cancel confirmation as an "order_cancel_confirm" event,
 * with the chosen button text under "chosen_variant".
 */
package ru.dratevik.app.dialog.cancellationreasons

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase

class CancellationReasonsAnalyticsImpl(
    private val appMetric: AppMetricaHelper
) {

    fun trackCancelConfirm(confirmed: Boolean) {
        // This throws ClassCastException unless appMetric is an AppMetricaHelperBase, and it
        // smart-casts appMetric for the call below.
        appMetric as AppMetricaHelperBase
        val confirmedText = if (confirmed) "Отменить" else "Не отменять"

        appMetric.reportEvent(
            "order_cancel_confirm",
            hashMapOf("chosen_variant" to confirmedText)
        )
    }
}
