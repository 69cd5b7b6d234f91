/*
 * Declares an empty class with no members or behavior.
 */
package ru.dratevik.app.common.android.framework.permission.notification

class NotificationPermissionManagerModule
