/*
 * Holds an AppMetricaHelper behind the product-details analytics sender interface and declares no
 * sending methods of its own.
 */
package ru.dratevik.app.common.interactor.product.opendetails.analytics

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.interactor.product.opendetails.PresesProductAnalyticsEventSender

class PresesProductAnalyticsEventSenderBase(
    val appMetricaHelper: AppMetricaHelper
) : PresesProductAnalyticsEventSender {

}
