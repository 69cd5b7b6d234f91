/*
 * Implemented by the component so Hilt_NotificationSettingsFragment can inject its subclass.
 */
package ru.dratevik.app.other.notification.settings;

public interface NotificationSettingsFragment_GeneratedInjector {
  void injectNotificationSettingsFragment(NotificationSettingsFragment notificationSettingsFragment);
}
