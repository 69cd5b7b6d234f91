/*
 * Shared base for pickup events, holding the metrics helper and a derived event name.
 */
package ru.dratevik.app.purchase.pickup.common.event

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper

abstract class PickupGraphEventBase(
    val appMetrica: AppMetricaHelper,
    isChoosePharmacy: Boolean,
) : PickupGraphEvent {

    /**
     * A true flag gives "choose_pharmacy" and false gives "choose_pharmacy_list"; the name is
     * fixed at construction.
     */
    val eventName = if (isChoosePharmacy)
        "choose_pharmacy"
    else
        "choose_pharmacy_list"
}
