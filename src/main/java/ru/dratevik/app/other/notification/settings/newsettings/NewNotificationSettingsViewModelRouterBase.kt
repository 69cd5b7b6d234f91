/*
 * Holds the navigation flow passed to its constructor, which is all the router interface requires.
 */
package ru.dratevik.app.other.notification.settings.newsettings

import kotlinx.coroutines.flow.MutableSharedFlow

class NewNotificationSettingsViewModelRouterBase(
    override val navigationFlow: MutableSharedFlow<Any>
) : NewNotificationSettingsViewModelRouter
