/*
 * Calls the router's emitOnBackBasketNav, the same single step as the neighbouring error handlers.
 */
package ru.dratevik.app.purchase.pickup.common

import ru.dratevik.app.purchase.pickup.common.router.PickupCommonViewModelRouterImpl

private suspend fun PickupCommonViewModel.onErrorLoadMap() {
    (router as PickupCommonViewModelRouterImpl).emitOnBackBasketNav()
}
