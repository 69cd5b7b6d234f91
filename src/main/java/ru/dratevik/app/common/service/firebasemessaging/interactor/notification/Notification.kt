/*
 * Carries one push message's id, optional title, body and string payload.
 */
package ru.dratevik.app.common.service.firebasemessaging.interactor.notification

data class  Notification(
    val id: Int,
    val title: String?,
    val body: String,
    val payload: Map<String, String>
)
