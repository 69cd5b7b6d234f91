/*
 * Declares an empty class with no members or behaviour.
 */
package ru.dratevik.app.other.notification.filters

class NotificationAdapterModule
