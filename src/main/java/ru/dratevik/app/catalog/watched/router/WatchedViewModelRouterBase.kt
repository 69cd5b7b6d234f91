package ru.dratevik.app.catalog.watched.router

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Adds no behaviour of its own. Callers emit NavigationEvent values into navigationFlow
 * themselves.
 */
class WatchedViewModelRouterBase(
    val navigationFlow: MutableSharedFlow<NavigationEvent>,
) : WatchedViewModelRouter
