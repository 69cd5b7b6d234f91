/*
 * Contract for pickup events that report themselves when track() is called.
 */
package ru.dratevik.app.purchase.pickup.common.event

interface PickupGraphEvent {
    fun track()
}
