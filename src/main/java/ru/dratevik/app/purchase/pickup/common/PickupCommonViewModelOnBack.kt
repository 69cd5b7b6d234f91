/*
 * Emits SimpleBackAction on the router's navigation flow, which requires the router to be a
 * PickupCommonViewModelRouterImpl.
 */
package ru.dratevik.app.purchase.pickup.common

import ru.dratevik.app.common.android.framework.navigation.SimpleBackAction
import ru.dratevik.app.purchase.pickup.common.router.PickupCommonViewModelRouterImpl

private suspend fun PickupCommonViewModel.onBack() {
    (router as PickupCommonViewModelRouterImpl).navigationFlow.emit(SimpleBackAction)
}
