/*
 * Subscribes a new HomeViewModelEventCollector for this view model to the event bus.
 */
package ru.dratevik.app.home

import ru.dratevik.app.common.eventbus.FlowEventBus

suspend fun HomeViewModel.subscribeForEvents() {
    (flowEventBus as FlowEventBus).subscribe(HomeViewModelEventCollector(this))
}
