/*
 * Declares the injection entry point that the fragment's component is cast to when injecting
 * NotificationFiltersFragment.
 */
package ru.dratevik.app.other.notification.filters;

public interface NotificationFiltersFragment_GeneratedInjector {
    void injectFragment(NotificationFiltersFragment notificationFiltersFragment);
}
