/*
 * Carries the MutableSharedFlow into which OpenOrderMapForPickupInteractorBase emits the map
 * navigation action. Unlike the other routers, its element type is NavAction, not Navigation.
 */
package ru.dratevik.app.other.order.common.interactor.openOrderMap.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.other.order.common.interactor.openOrderMap.OpenOrderMapInteractorRouter

internal class OpenOrderMapInteractorRouterBase(
    val navigationFlow: MutableSharedFlow<NavAction>,
) : OpenOrderMapInteractorRouter
