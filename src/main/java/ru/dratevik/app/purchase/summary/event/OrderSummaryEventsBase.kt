/*
 * Supplies an OrderSummaryEvents implementation whose constructor takes an AppMetricaHelper and a
 * user settings helper and exposes both as public properties.
 */
package ru.dratevik.app.purchase.summary.event

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.purchase.summary.OrderSummaryEvents

class OrderSummaryEventsBase(
    val appMetricaHelper: AppMetricaHelper,
    val userSettingsHelper: IUserSettingsHelper,
) : OrderSummaryEvents
