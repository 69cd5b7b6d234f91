/*
 * Reports pickup-list analytics: both the generic track() and the region-change tracker send one
 * fixed event name through the given helper, cast to its base implementation.
 */
package ru.dratevik.app.purchase.pickup.pickuplist.event

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.purchase.pickup.common.event.PickupGraphEventBase

class PickupListEventBase(
    val appMetricaHelper: AppMetricaHelper
) : PickupGraphEventBase(appMetricaHelper, false), PickupListEvent {

    override fun track() = trackChangeRegionForPriceAndAvailability()

    override fun trackChangeRegionForPriceAndAvailability() {
        (appMetricaHelper as AppMetricaHelperBase).reportEvent("change_region_for_price_and_availability")
    }

}
