/*
 * Implemented by the component so Hilt_NotificationFragment can inject a NotificationFragment.
 */
package ru.dratevik.app.other.notification.list;

public interface NotificationFragment_GeneratedInjector {
  void injectNotificationFragment(NotificationFragment notificationFragment);
}
