/*
 * Holds the AppMetrica helper that the confirm-step interactor reads directly to report its event;
 * it declares no methods.
 */
package ru.dratevik.app.purchase.address.edit.interactor.nextstep.analytics

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.purchase.address.edit.interactor.nextstep.EditAddressToNextStepAnalytics

class EditAddressToNextStepAnalyticsImpl(
    val appMetricaHelper: AppMetricaHelper
) : EditAddressToNextStepAnalytics {

}
