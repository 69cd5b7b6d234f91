/*
 * Marker interface with no members, implemented by the delete-notification remote source.
 */
package ru.dratevik.app.common.interactor.notification.delete

interface DeleteNotificationRemoteSource
