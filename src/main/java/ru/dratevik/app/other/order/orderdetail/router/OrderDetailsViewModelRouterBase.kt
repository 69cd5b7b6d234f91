/*
 * Implements OrderDetailsViewModelRouter around a public MutableSharedFlow of Navigation that
 * holders of this router can emit into.
 */
package ru.dratevik.app.other.order.orderdetail.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.Navigation
import ru.dratevik.app.other.order.orderdetail.OrderDetailsViewModelRouter

class OrderDetailsViewModelRouterBase(
    val navigationFlow: MutableSharedFlow<Navigation>
) : OrderDetailsViewModelRouter
