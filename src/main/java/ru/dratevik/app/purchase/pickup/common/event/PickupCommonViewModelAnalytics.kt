package ru.dratevik.app.purchase.pickup.common.event

/**
 * No members; the implementation adds trackZoomClick, reachable only through the concrete class.
 */
interface PickupCommonViewModelAnalytics
