package ru.dratevik.app.other.notification.settings.newsettings

/**
 * Declares no members; it is only a type for routers.
 */
interface NewNotificationSettingsViewModelRouter
