/*
 * Satisfies FilterSecondScreenViewModelRouter by exposing the caller's MutableSharedFlow as
 * navigationFlow, so both share one flow instance.
 */
package ru.dratevik.app.filters.screen.second.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.filters.screen.second.FilterSecondScreenViewModelRouter

class FilterSecondScreenViewModelRouterBase(
    override val navigationFlow: MutableSharedFlow<Any>,
) : FilterSecondScreenViewModelRouter
