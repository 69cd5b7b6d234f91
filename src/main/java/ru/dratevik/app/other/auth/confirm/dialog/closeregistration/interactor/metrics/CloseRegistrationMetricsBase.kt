/*
 * Sends the go-out click as one named event through the app's AppMetrica helper, with no extra
 * attributes.
 */
package ru.dratevik.app.other.auth.confirm.dialog.closeregistration.interactor.metrics

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.other.auth.confirm.dialog.closeregistration.interactor.CloseRegistrationMetrics

class CloseRegistrationMetricsBase(
    private val appMetricaHelper: AppMetricaHelper,
) : CloseRegistrationMetrics {
    override fun goOutButtonClick() {
        appMetricaHelper.reportEvent("go_out_button_click")
    }
}
