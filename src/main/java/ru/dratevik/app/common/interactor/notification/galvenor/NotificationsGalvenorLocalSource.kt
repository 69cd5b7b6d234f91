package ru.dratevik.app.common.interactor.notification.galvenor

/**
 * Declares no members; the operations live on NotificationsGalvenorLocalSourceBase.
 */
interface NotificationsGalvenorLocalSource
