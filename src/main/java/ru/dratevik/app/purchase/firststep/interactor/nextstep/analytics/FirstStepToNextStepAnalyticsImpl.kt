/*
 * Implements the transition analytics around an injected AppMetricaHelper and adds no methods of
 * its own.
 */
package ru.dratevik.app.purchase.firststep.interactor.nextstep.analytics

import javax.inject.Inject
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.purchase.firststep.interactor.nextstep.FirstStepToNextStepAnalytics

class FirstStepToNextStepAnalyticsImpl @Inject constructor(
    val appMetricaHelper: AppMetricaHelper,
) : FirstStepToNextStepAnalytics
