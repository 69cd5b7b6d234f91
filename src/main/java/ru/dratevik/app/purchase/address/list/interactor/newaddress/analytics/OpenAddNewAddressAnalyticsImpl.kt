/*
 * Carries an AppMetricaHelper under the add-new-address analytics interface and declares no event
 * methods of its own.
 */
package ru.dratevik.app.purchase.address.list.interactor.newaddress.analytics

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.purchase.address.list.interactor.newaddress.OpenAddNewAddressAnalytics

class OpenAddNewAddressAnalyticsImpl(
    val appMetricaHelper: AppMetricaHelper,
) : OpenAddNewAddressAnalytics
