/*
 * Delegates to emitOnBackBasketNav on the router, cast to PickupCommonViewModelRouterImpl.
 */
package ru.dratevik.app.purchase.pickup.common

import ru.dratevik.app.purchase.pickup.common.router.PickupCommonViewModelRouterImpl

private suspend fun PickupCommonViewModel.onErrorLoadNext() {
    (router as PickupCommonViewModelRouterImpl).emitOnBackBasketNav()
}
