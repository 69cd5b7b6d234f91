/*
 * Implemented by the component so the base class can inject a NewNotificationSettingsFragment.
 */
package ru.dratevik.app.other.notification.settings.newsettings;

public interface NewNotificationSettingsFragment_GeneratedInjector {
  void injectNewNotificationSettingsFragment(NewNotificationSettingsFragment newNotificationSettingsFragment);
}
