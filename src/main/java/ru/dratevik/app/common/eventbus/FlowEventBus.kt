/*
 * Events are emitted into one shared flow from launched coroutines, so senders never suspend;
 * subscribers collect its read-only view.
 */
package ru.dratevik.app.common.eventbus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import ru.dratevik.app.common.android.framework.application.DratevikApplication

object FlowEventBus : IFlowEventBus {
    /**
     * No replay and no buffer: events sent while nobody collects are lost, and each emit waits for
     * every current subscriber.
     */
    val sharedEvents = MutableSharedFlow<Event>()
    override val events = sharedEvents.asSharedFlow()

    fun sendEventIn(scope: CoroutineScope, event: Event): Job {
        return scope.launch {
            sharedEvents.emit(event)
        }
    }

    override fun sendEvent(event: Event) {
        DratevikApplication.applicationScope.launch {
            sharedEvents.emit(event)
        }
    }

    override suspend fun subscribe(collector: FlowCollector<Event>) {
        events.collect(collector)
    }
}
