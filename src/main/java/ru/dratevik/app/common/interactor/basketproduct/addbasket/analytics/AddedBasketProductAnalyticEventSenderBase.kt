/*
 * Implements AddedBasketProductAnalyticEventSender in a class whose only own member is the
 * AppMetricaHelper passed to its constructor.
 */
package ru.dratevik.app.common.interactor.basketproduct.addbasket.analytics

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.interactor.basketproduct.addbasket.AddedBasketProductAnalyticEventSender

class AddedBasketProductAnalyticEventSenderBase(
	val appMetricaHelper: AppMetricaHelper
) : AddedBasketProductAnalyticEventSender
{
}
