/*
 * Passes an unread count to a UI callback, but skips the call when the count is null.
 */
package com.calvizo.chat.presentation

internal suspend fun notifyUnreadCount(
    unreadMessagesCount: Int?,
    actionUiAfter: (Int) -> Unit
) {
    unreadMessagesCount?.let {
        actionUiAfter(it)
    }
}
