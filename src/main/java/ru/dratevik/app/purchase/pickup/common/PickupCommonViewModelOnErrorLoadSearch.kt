/*
 * Emits the router's back-to-basket navigation event and does no other work.
 */
package ru.dratevik.app.purchase.pickup.common

import ru.dratevik.app.purchase.pickup.common.router.PickupCommonViewModelRouterImpl

private suspend fun PickupCommonViewModel.onErrorLoadSearch() {
    (router as PickupCommonViewModelRouterImpl).emitOnBackBasketNav()
}
