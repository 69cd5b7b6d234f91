/*
 * Implements ViewedOrderAndUpdateSateHandleEvent with a public AppMetricaHelper, which the
 * viewed-order interactor reads after casting the event to this class.
 */
package ru.dratevik.app.other.order.orderdetail.interactor.viewedorder.event

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.other.order.orderdetail.interactor.viewedorder.ViewedOrderAndUpdateSateHandleEvent

class ViewedOrderAndUpdateSateHandleEventBase(
    val appMetricaHelper: AppMetricaHelper,
) : ViewedOrderAndUpdateSateHandleEvent
