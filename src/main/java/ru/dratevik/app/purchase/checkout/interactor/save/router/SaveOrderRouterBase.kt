package ru.dratevik.app.purchase.checkout.interactor.save.router

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * With the star projection, emit accepts only Nothing, so values cannot be sent through this
 * reference without a cast.
 */
class SaveOrderRouterBase(
    private val navigator: MutableSharedFlow<*>
)
