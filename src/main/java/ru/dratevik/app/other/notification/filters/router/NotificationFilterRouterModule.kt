/*
 * Declares an empty class with no members.
 */
package ru.dratevik.app.other.notification.filters.router

class NotificationFilterRouterModule
