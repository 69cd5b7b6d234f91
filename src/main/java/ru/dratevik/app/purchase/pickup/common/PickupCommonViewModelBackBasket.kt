/*
 * Navigates back to the basket by emitting the back-basket event through the concrete router
 * implementation.
 */
package ru.dratevik.app.purchase.pickup.common

import ru.dratevik.app.purchase.pickup.common.router.PickupCommonViewModelRouterImpl

suspend fun PickupCommonViewModel.backBasket() {
    val router = router as PickupCommonViewModelRouterImpl
    router.emitOnBackBasketNav()
}
