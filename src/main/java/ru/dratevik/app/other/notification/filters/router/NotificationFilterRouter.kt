package ru.dratevik.app.other.notification.filters.router

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Передаёт нав экшены в navActionFlow
 */
class NotificationFilterRouter(
    val navActionFlow: MutableSharedFlow<Any?>
)
