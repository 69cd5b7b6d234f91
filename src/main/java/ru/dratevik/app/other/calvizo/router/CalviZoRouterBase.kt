/*
 * Implements CalviZoRouter with no members of its own; it only exposes the MutableSharedFlow it is
 * constructed with.
 */
package ru.dratevik.app.other.calvizo.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.other.calvizo.CalviZoRouter

class CalviZoRouterBase(
    val navigationFlow: MutableSharedFlow<Any>,
) : CalviZoRouter
