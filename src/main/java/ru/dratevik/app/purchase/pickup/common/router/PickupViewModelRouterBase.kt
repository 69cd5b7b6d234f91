/*
 * Abstract base that gives each pickup router a shared navigation flow accepting any event object.
 */
package ru.dratevik.app.purchase.pickup.common.router

import kotlinx.coroutines.flow.MutableSharedFlow

abstract class PickupViewModelRouterBase(val navigationFlow: MutableSharedFlow<Any>): PickupViewModelRouter {
    
}
