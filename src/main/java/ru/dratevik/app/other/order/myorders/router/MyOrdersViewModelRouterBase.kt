/*
 * Implements the my-orders router interface with no members of its own, only keeping the navigator
 * flow it receives.
 */
package ru.dratevik.app.other.order.myorders.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.other.order.myorders.MyOrdersViewModelRouter

class MyOrdersViewModelRouterBase(
    val navigator: MutableSharedFlow<Any>
) : MyOrdersViewModelRouter {
}
