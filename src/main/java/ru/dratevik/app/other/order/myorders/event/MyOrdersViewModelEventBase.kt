/*
 * An event implementation that carries an AppMetricaHelper and adds no members of its own.
 */
package ru.dratevik.app.other.order.myorders.event

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.other.order.myorders.MyOrdersViewModelEvent

class MyOrdersViewModelEventBase(val appMetricaHelper: AppMetricaHelper) : MyOrdersViewModelEvent
