/*
 * Empty type under which the notification list remote source is passed around.
 */
package ru.dratevik.app.common.interactor.notification

interface NotificationListRemoteSource
