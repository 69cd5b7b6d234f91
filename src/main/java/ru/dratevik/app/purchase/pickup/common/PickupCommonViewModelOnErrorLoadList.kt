/*
 * Reacts by calling emitOnBackBasketNav on the router, which is cast to
 * PickupCommonViewModelRouterImpl.
 */
package ru.dratevik.app.purchase.pickup.common

import ru.dratevik.app.purchase.pickup.common.router.PickupCommonViewModelRouterImpl

private suspend fun PickupCommonViewModel.onErrorLoadList() {
    (router as PickupCommonViewModelRouterImpl).emitOnBackBasketNav()
}
