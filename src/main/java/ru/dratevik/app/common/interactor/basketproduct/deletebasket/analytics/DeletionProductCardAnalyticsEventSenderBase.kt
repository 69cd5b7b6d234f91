/*
 * Holds the AppMetrica helper that the delete interactor reads after casting the sender to this
 * class; it defines no behaviour itself.
 */
package ru.dratevik.app.common.interactor.basketproduct.deletebasket.analytics

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.interactor.basketproduct.deletebasket.DeletionProductCardAnalyticsEventSender

internal class DeletionProductCardAnalyticsEventSenderBase(
    val appMetricaHelper: AppMetricaHelper
) : DeletionProductCardAnalyticsEventSender
