/*
 * Declares the shared flow of untyped navigation actions that a pickup view model router exposes.
 */
package ru.dratevik.app.purchase.pickup.common.router

import kotlinx.coroutines.flow.MutableSharedFlow

interface PickupCommonViewModelRouter {
    val navigationFlow: MutableSharedFlow<Any>
}
