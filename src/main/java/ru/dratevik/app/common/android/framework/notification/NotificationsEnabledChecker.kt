package ru.dratevik.app.common.android.framework.notification

/**
 * Has no members; SystemNotification implements it without adding anything through it.
 */
interface NotificationsEnabledChecker
