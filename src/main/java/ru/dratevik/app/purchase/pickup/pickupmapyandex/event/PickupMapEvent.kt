/*
 * Marks pickup map events as a kind of pickup graph event.
 */
package ru.dratevik.app.purchase.pickup.pickupmapyandex.event

import ru.dratevik.app.purchase.pickup.common.event.PickupGraphEvent

interface PickupMapEvent : PickupGraphEvent
