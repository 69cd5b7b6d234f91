package ru.dratevik.app.purchase.firststep.old.router

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Routes the basket screen through the navigation shared flow passed in.
 */
class BasketViewModelRouterBase(
    private val navigationFlow: MutableSharedFlow<Navigation>
) : BasketViewModelRouter
