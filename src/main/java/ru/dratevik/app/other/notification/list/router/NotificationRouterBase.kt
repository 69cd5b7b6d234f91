/*
 * Implements NotificationViewModelRouter with no body of its own, and exposes the
 * MutableSharedFlow of NavAction it is built with.
 */
package ru.dratevik.app.other.notification.list.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.other.notification.list.NotificationViewModelRouter

class NotificationRouterBase(
    val navActionFlow: MutableSharedFlow<NavAction>
) : NotificationViewModelRouter
