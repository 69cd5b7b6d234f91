/*
 * Contract for a bus that sends events without suspending and lets callers collect them.
 */
package ru.dratevik.app.common.eventbus

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

interface IFlowEventBus {
    fun sendEvent(event: Event)

    suspend fun subscribe(collector: FlowCollector<Event>)

    val events: SharedFlow<Event>
}
