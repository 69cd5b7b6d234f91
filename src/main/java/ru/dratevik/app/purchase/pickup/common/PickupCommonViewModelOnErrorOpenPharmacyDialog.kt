/*
 * Calls emitOnBackBasketNav on the router, which must be a PickupCommonViewModelRouterImpl for the
 * cast.
 */
package ru.dratevik.app.purchase.pickup.common

import ru.dratevik.app.purchase.pickup.common.router.PickupCommonViewModelRouterImpl

private suspend fun PickupCommonViewModel.onErrorOpenPharmacyDialog() {
    (router as PickupCommonViewModelRouterImpl).emitOnBackBasketNav()
}
