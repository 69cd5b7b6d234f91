/*
 * Exposes the shared flow that navigation values are emitted into.
 */
package ru.dratevik.app.other.notification.settings.newsettings

import kotlinx.coroutines.flow.MutableSharedFlow

interface NewNotificationSettingsViewModelRouter {
    val navigationFlow: MutableSharedFlow<Any>
}
