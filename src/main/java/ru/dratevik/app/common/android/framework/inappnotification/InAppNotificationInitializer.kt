package ru.dratevik.app.common.android.framework.inappnotification

/**
 * Declares no members; InAppNotification implements it, but this type exposes nothing callable.
 */
interface InAppNotificationInitializer
