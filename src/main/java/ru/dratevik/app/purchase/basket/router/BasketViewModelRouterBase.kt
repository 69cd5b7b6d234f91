/*
 * Implements the empty basket router by only holding the shared navigation flow it receives.
 */
package ru.dratevik.app.purchase.basket.router

import kotlinx.coroutines.flow.MutableSharedFlow

class BasketViewModelRouterBase(
        val navigationFlow: MutableSharedFlow<*>
) : BasketViewModelRouter
