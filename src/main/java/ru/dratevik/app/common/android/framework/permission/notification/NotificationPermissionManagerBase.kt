/*
 * Gives settingsCallback a backing field, which openNotificationSettings needs through its cast.
 */
package ru.dratevik.app.common.android.framework.permission.notification

class NotificationPermissionManagerBase : NotificationPermissionManager {

  override var settingsCallback: (() -> (Unit))? = null
}
