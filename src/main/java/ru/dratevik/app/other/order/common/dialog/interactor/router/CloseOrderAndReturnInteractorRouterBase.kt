/*
 * Holds the MutableSharedFlow of Navigation into which CloseOrderAndReturnResultInteractorBase
 * emits CloseOrderReturnResultOrdersNavAction after a successful close. It reaches the flow by
 * casting the router, so the flow must be public.
 */
package ru.dratevik.app.other.order.common.dialog.interactor.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.common.android.framework.navigation.Navigation
import ru.dratevik.app.other.order.common.dialog.interactor.CloseOrderAndReturnInteractorRouter

internal class CloseOrderAndReturnInteractorRouterBase(
    val navigationFlow: MutableSharedFlow<Navigation>,
):CloseOrderAndReturnInteractorRouter
