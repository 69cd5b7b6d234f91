/*
 * Tracks the pickup map event by reporting one fixed event name to analytics, and passes
 * isChoosePharmacy as true to the parent.
 */
package ru.dratevik.app.purchase.pickup.pickupmapyandex.event

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.purchase.pickup.common.event.PickupGraphEventBase

class PickupMapEventBase(
    val appMetricaHelper: AppMetricaHelper,
) : PickupGraphEventBase(
    appMetricaHelper,
    isChoosePharmacy = true
), PickupMapEvent {

    /**
     * The injected helper must be an AppMetricaHelperBase, because the call goes through a cast.
     */
    override fun track() {
        (appMetricaHelper as AppMetricaHelperBase).reportEvent(
            "change_region_for_price_and_availability"
        )
    }
}
