/*
 * Contract for asking whether notifications are enabled overall or for a single channel.
 */
package ru.dratevik.app.common.android.framework.notification

interface NotificationsEnabledChecker {
    fun isChannelEnabled(channelId: String): Boolean

    fun isNotificationsEnabled(): Boolean
}
