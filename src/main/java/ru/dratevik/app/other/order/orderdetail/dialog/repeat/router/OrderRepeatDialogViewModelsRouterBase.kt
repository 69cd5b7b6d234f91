/*
 * Implements the repeat-order dialog router interface by holding a mutable shared flow of Any
 * values that the caller passes in.
 */
package ru.dratevik.app.other.order.orderdetail.dialog.repeat.router

import kotlinx.coroutines.flow.MutableSharedFlow

import ru.dratevik.app.other.order.orderdetail.dialog.repeat.OrderRepeatDialogViewModelsRouter

class OrderRepeatDialogViewModelsRouterBase(
    val navigationFlow: MutableSharedFlow<Any>
) : OrderRepeatDialogViewModelsRouter
