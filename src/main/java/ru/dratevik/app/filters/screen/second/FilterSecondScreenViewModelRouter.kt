/*
 * Exposes a shared flow on which the view model emits navigation events.
 */
package ru.dratevik.app.filters.screen.second

import kotlinx.coroutines.flow.MutableSharedFlow

interface FilterSecondScreenViewModelRouter {
    val navigationFlow: MutableSharedFlow<Any>
}
