package ru.dratevik.app.catalog.watched.router

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Adds no behaviour of its own. Callers emit navigation actions into navigationFlow themselves.
 */
class WatchedViewModelRouterBase(
    override val navigationFlow: MutableSharedFlow<Any>,
) : WatchedViewModelRouter
