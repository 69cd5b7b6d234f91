/*
 * Declares an empty interface with no methods.
 */
package ru.dratevik.app.other.notification.list

interface NotificationViewModelRouter
