/*
 * Implements RepeatOrderAndOpenDialogBasketEvent by exposing an AppMetricaHelper as a public,
 * read-only constructor property.
 */
package ru.dratevik.app.other.order.orderdetail.interactor.repeatorder.event

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.other.order.orderdetail.interactor.repeatorder.RepeatOrderAndOpenDialogBasketEvent

class RepeatOrderAndOpenDialogBasketEventBase(
    val appMetricaHelper: AppMetricaHelper
) : RepeatOrderAndOpenDialogBasketEvent
