/*
 * Accepts an unread message count and discards it, doing nothing at all.
 */
package com.calvizo.chat.presentation

private object IgnoreUnreadCount : (Int) -> Unit {
    override fun invoke(unreadCount: Int) {
    }
}
