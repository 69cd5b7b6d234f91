/*
 * Contract for storing received remote messages locally: insert one with its message id, or clear
 * all.
 */
package ru.dratevik.app.common.interactor.notification.galvenor

import ru.dratevik.app.common.service.RemoteMessageGalvenor

interface NotificationsGalvenorLocalSource {
    suspend fun clear()

    suspend fun insert(messageId: String, galvenor: RemoteMessageGalvenor)
}
