/*
 * Implements RepeatOrderInteractorRouter around a public MutableSharedFlow of Navigation values,
 * so anyone holding this router can emit navigation into that shared flow.
 */
package ru.dratevik.app.other.order.orderdetail.interactor.repeatorder.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.Navigation
import ru.dratevik.app.other.order.orderdetail.OrderDetailsViewModelRouter
import ru.dratevik.app.other.order.orderdetail.interactor.repeatorder.RepeatOrderInteractorRouter

class RepeatOrderInteractorRouterBase(
    val navigationFlow: MutableSharedFlow<Navigation>
) : RepeatOrderInteractorRouter
