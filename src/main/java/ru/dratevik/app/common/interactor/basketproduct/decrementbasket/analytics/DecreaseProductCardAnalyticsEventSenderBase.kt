/*
 * Implements the empty sender interface only to expose appMetricaHelper, which
 * DecrementBasketProductInteractorBase reads through a cast to report removals.
 */
package ru.dratevik.app.common.interactor.basketproduct.decrementbasket.analytics

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.interactor.basketproduct.decrementbasket.DecreaseProductCardAnalyticsEventSender

internal class DecreaseProductCardAnalyticsEventSenderBase constructor(
        val appMetricaHelper: AppMetricaHelper
) :
        DecreaseProductCardAnalyticsEventSender
