/*
 * Maps each Notification from the upstream flow to a NotificationState for the in-app view, one
 * for one and in order. collect wraps the downstream collector in Collector and collects upstream
 * with it, so the mapping runs in the collecting coroutine.
 */
package ru.dratevik.app.common.android.framework.inappnotification

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.dratevik.app.common.android.framework.notification.NotificationSender.Notification

internal class NotificationStateFlow(
    private val upstream: Flow<Notification>,
    private val owner: InAppNotification,
) : Flow<NotificationState> {

    override suspend fun collect(collector: FlowCollector<NotificationState>) {
        val downstream = Collector(collector, owner)
        upstream.collect(downstream)
    }

    class Collector(
        private val downstream: FlowCollector<NotificationState>,
        private val owner: InAppNotification,
    ) : FlowCollector<Notification> {
        /**
         * A null text becomes an empty message, while title and intent pass through unchanged.
         */
        override suspend fun emit(value: Notification) {
            downstream.emit(
                NotificationState(
                    title = value.title,
                    message = value.text.orEmpty(),
                    intent = value.intent,
                )
            )
        }
    }
}
