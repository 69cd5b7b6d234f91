package ru.dratevik.app.purchase.firststep.old.event

/**
 * Marker type for basket analytics; it declares no members.
 */
interface BasketEvent {
}
