/*
 * Implements the order map info router by holding a shared flow of navigation events typed as Any.
 */
package ru.dratevik.app.other.order.orderdetailmapinfo.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.other.order.orderdetailmapinfo.OrderDetailsMapInfoViewModelRouter

class OrderDetailsMapInfoViewModelRouterBase(
    val navigationFlow: MutableSharedFlow<Any>
) : OrderDetailsMapInfoViewModelRouter
