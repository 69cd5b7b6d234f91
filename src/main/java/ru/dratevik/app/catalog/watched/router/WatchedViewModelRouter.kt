/*
 * Declares a router that exposes a shared flow for navigation events.
 */
package ru.dratevik.app.catalog.watched.router

import kotlinx.coroutines.flow.MutableSharedFlow

interface WatchedViewModelRouter {
    val navigationFlow: MutableSharedFlow<Any>
}
