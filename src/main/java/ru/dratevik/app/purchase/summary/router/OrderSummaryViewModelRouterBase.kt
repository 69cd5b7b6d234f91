/*
 * Holds the shared navigation flow for the order summary screen, and
 * RepeatOrderAndOpenBasketInteractorBase emits BasketNavAction into its navigator.
 */
package ru.dratevik.app.purchase.summary.router

import kotlinx.coroutines.flow.MutableSharedFlow

import ru.dratevik.app.common.android.framework.navigation.Navigation
import ru.dratevik.app.purchase.summary.OrderSummaryViewModelRouter
import ru.dratevik.app.purchase.summary.interactor.repeatOrder.BasketRouter

class OrderSummaryViewModelRouterBase constructor(
    val navigator: MutableSharedFlow<Navigation>,
) : OrderSummaryViewModelRouter, BasketRouter
