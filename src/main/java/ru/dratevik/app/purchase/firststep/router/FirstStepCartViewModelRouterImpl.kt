package ru.dratevik.app.purchase.firststep.router

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Routes the first-step cart screen through the navigation shared flow passed in.
 */
class FirstStepCartViewModelRouterImpl(
    private val navigationFlow: MutableSharedFlow<Navigation>
) : FirstStepCartViewModelRouter
