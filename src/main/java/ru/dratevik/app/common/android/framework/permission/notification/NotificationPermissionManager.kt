/*
 * Asks for the notification permission or sends the user to the system notification settings
 * instead. requestPermission launches the permission request only on API 33 and above when no
 * rationale is due, and otherwise opens settings. openNotificationSettings stores and runs an
 * optional callback, then opens this app's settings for the "service" channel. If that screen
 * cannot be found, it opens the app details screen.
 */
package ru.dratevik.app.common.android.framework.permission.notification

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity


import timber.log.Timber

interface NotificationPermissionManager {

  fun requestPermission(
      launcher: ActivityResultLauncher<Array<String>>,
      activity: FragmentActivity
  ) {
    val action = { openNotificationSettings(activity, null) }

    // Below API 33 there is no runtime permission to ask for, so settings open instead; they also
    // open when a rationale would be shown.
    if (Build.VERSION.SDK_INT >= 33 && !ActivityCompat.shouldShowRequestPermissionRationale(
          activity,
          Manifest.permission.POST_NOTIFICATIONS
      )
    ) {
      launcher.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
    } else
      action()
  }

  fun openNotificationSettings(
      activity: FragmentActivity,
      openNotificationsSettingsInfoDialog: (() -> Unit)?
  ) {
    // The cast makes this method work only on NotificationPermissionManagerBase; any other
    // implementer gets a ClassCastException.
    val base = this as NotificationPermissionManagerBase
    base.settingsCallback = openNotificationsSettingsInfoDialog
    openNotificationsSettingsInfoDialog?.invoke()
    try {
      val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
        putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        // The "service" channel id is the same one areNotificationsEnabled checks.
        putExtra(Settings.EXTRA_CHANNEL_ID, "service")
      }
      Timber.d("Opening notification settings: $intent")
      activity.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
      Timber.e(e, "Error opening notification settings")
      // Оставляем запасной вариант при появлении ошибки
      val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
      val uri = Uri.fromParts("package", activity.packageName, null)
      intent.data = uri
      activity.startActivity(intent)
    }
  }

  /**
   * Holds the last callback given to openNotificationSettings, which is null when called through
   * requestPermission.
   */
  var settingsCallback: (() -> (Unit))?
}
