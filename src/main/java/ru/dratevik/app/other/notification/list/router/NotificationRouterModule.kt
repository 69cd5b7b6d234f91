/*
 * An empty class with no members or constructor parameters.
 */
package ru.dratevik.app.other.notification.list.router

class NotificationRouterModule
