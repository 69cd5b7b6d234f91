/*
 * Forwards event-bus events to HomeViewModel, refreshing home content on one event type.
 */
package ru.dratevik.app.home

import kotlinx.coroutines.flow.FlowCollector
import ru.dratevik.app.common.eventbus.Event
import ru.dratevik.app.common.eventbus.EventType

internal class HomeViewModelEventCollector(private val viewModel: HomeViewModel) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        when (value.type) {
            // Matched by enum position, so reordering EventType changes which event refreshes.
            EventType.values()[0] -> viewModel.loadHomeContent(isRefresh = true)
            else -> {}
        }
    }
}
