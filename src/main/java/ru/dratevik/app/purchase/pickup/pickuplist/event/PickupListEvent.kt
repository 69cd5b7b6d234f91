package ru.dratevik.app.purchase.pickup.pickuplist.event

import ru.dratevik.app.purchase.pickup.common.event.PickupGraphEvent

/**
 * События на экранах подбора аптек
 */
interface PickupListEvent : PickupGraphEvent {
    fun trackChangeRegionForPriceAndAvailability()
}
