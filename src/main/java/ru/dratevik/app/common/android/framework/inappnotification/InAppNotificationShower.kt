package ru.dratevik.app.common.android.framework.inappnotification

/**
 * Declares no members; show and getNotificationFlow are reachable only through InAppNotification
 * itself.
 */
interface InAppNotificationShower
