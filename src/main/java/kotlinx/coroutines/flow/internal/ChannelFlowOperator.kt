/*
 * Base for flow operators over the Flow<S> held in d, built on ChannelFlow. collect first tries to
 * avoid a channel. When capacity is OPTIONAL_CHANNEL and the merged context either equals the
 * collector's own or keeps its dispatcher, it calls i directly; otherwise it defers to
 * ChannelFlow's collect. The producer override d(scope) runs i with a SendingCollector over the
 * scope, so subclasses supply only i.
 */
package kotlinx.coroutines.flow.internal

import androidx.compose.foundation.lazy.h
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineContextKt
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements

abstract class ChannelFlowOperator<S, T>(
    capacity: Int,
    context: CoroutineContext,
    onBufferOverflow: BufferOverflow,
    @JvmField val d: Flow<S>
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    final override suspend fun collect(collector: FlowCollector<T>) {
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            val collectContext = coroutineContext
            // compute resulting collect context; copyable elements are folded in separately
            val newContext = if (!(context.fold(false, h(14)) as Boolean)) {
                collectContext + context
            } else {
                CoroutineContextKt.a(collectContext, context, false)
            }
            // An unchanged context needs no switch, so i runs in place.
            if (newContext == collectContext) return i(collector)
            // same dispatcher: collect in the new context without dispatching
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                // SendingCollector and NopCollector pass through unwrapped; any other collector
                // gets the caller's context attached through UndispatchedContextCollector.
                val undispatchedCollector = if (collector !is SendingCollector && collector !is NopCollector) {
                    UndispatchedContextCollector(collector, coroutineContext)
                } else {
                    collector
                }
                withContextUndispatched(newContext, undispatchedCollector, threadContextElements(newContext)) { i(it) }
                return
            }
        }
        // Reached for any other capacity, or when the dispatcher differs.
        super.collect(collector)
    }

    final override suspend fun d(scope: ProducerScope<T>) {
        i(SendingCollector(scope))
    }

    abstract suspend fun i(collector: FlowCollector<T>)

    final override fun toString(): String = "$d -> ${super.toString()}"
}
