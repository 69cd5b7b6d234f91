/*
 * Empty type; the interactor casts it to NotificationLocalSourceBase to reach its method.
 */
package ru.dratevik.app.common.interactor.notification

interface NotificationLocalSource
