package ru.dratevik.app.purchase.pickup.common.router

/**
 * Declares no members, so emitOnBackBasketNav is reachable only through the implementation type.
 */
interface PickupCommonViewModelRouter {
}
