/*
 * Exposes the analytics helper as a public property so the interactor can reach it after a
 * downcast. It adds no behavior.
 */
package ru.dratevik.app.common.interactor.adversment.analytics

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.interactor.adversment.GoodsOfDayLabelClickAnalyticsEventSender

class GoodsOfDayLabelClickAnalyticsEventSenderBase(
    val appMetricaHelper: AppMetricaHelper,
) : GoodsOfDayLabelClickAnalyticsEventSender
