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
     * No replay or buffer: emit waits for every current subscriber, and events sent with no
     * subscriber are dropped.
     */
    val sharedEvents = MutableSharedFlow<Event>()
    val events = sharedEvents.asSharedFlow()

    fun sendEventIn(scope: CoroutineScope, event: Event): Job {
        return scope.launch {
            sharedEvents.emit(event)
        }
    }

    /**
     * Runs on the application scope, not the caller's.
     */
    fun sendEvent(event: Event) {
        DratevikApplication.applicationScope.launch {
            sharedEvents.emit(event)
        }
    }

    suspend fun subscribe(collector: FlowCollector<Event>) {
        events.collect(collector)
    }
}
