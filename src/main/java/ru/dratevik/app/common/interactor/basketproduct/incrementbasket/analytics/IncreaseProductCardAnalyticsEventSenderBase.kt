/*
 * Implements the increase-product-card analytics contract with no members of its own; it only
 * exposes the injected AppMetricaHelper.
 */
package ru.dratevik.app.common.interactor.basketproduct.incrementbasket.analytics

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.interactor.basketproduct.incrementbasket.IncreaseProductCardAnalyticsEventSender

class IncreaseProductCardAnalyticsEventSenderBase(
    val appMetricaHelper: AppMetricaHelper,
) : IncreaseProductCardAnalyticsEventSender {

}
