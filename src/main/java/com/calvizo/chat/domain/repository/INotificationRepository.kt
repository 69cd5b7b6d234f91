/*
 * Registers a push token for a visitor uuid.
 */
package com.calvizo.chat.domain.repository

interface INotificationRepository {
    suspend fun sendToken(uuid: String, token: String)
}
