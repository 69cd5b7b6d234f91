/*
 * Holds a single integer key constant, set to 0, and has no other members.
 */
package ru.dratevik.app.other.notification.filters;

public abstract class NotificationFiltersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int KEY = 0;
}
