/*
 * Asks the router to emit its back-to-basket navigation event through emitOnBackBasketNav.
 */
package ru.dratevik.app.purchase.pickup.common

import ru.dratevik.app.purchase.pickup.common.router.PickupCommonViewModelRouterImpl

private suspend fun PickupCommonViewModel.onErrorLoad() {
    (router as PickupCommonViewModelRouterImpl).emitOnBackBasketNav()
}
