/*
 * Marker interface with no members, implemented by the mark-as-viewed source.
 */
package ru.dratevik.app.common.interactor.notification.setview

interface SetNotificationViewedRemoteSource
