/*
 * Holds just one int constant, KEY, set to 0; abstract.
 */
package ru.dratevik.app.other.notification.settings;

public abstract class NotificationSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;
}
