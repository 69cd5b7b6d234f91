/*
 * Implements the cancel-dialog router by exposing the MutableSharedFlow of Navigation it is given.
 * Holders of this class can emit into the flow or collect from it, and the class adds no behaviour
 * of its own.
 */
package ru.dratevik.app.other.order.common.dialog.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.common.android.framework.navigation.Navigation
import ru.dratevik.app.other.order.common.dialog.OrderCancelDialogViewModelsRouter

class OrderCancelDialogViewModelsRouterBase(
    val navigationFlow: MutableSharedFlow<Navigation>,
) : OrderCancelDialogViewModelsRouter
