package ru.dratevik.app.purchase.pickup.pickuplist.router

import ru.dratevik.app.purchase.pickup.common.router.PickupViewModelRouter

/**
 * Adds no members; pickup-list routing uses the PickupViewModelRouter contract as it is.
 */
interface PickupListGraphViewModelRouter : PickupViewModelRouter
