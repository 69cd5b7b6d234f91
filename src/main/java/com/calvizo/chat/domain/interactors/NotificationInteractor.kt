package com.calvizo.chat.domain.interactors

import com.calvizo.chat.domain.repository.INotificationRepository

class NotificationInteractor(
    private val notificationRepository: INotificationRepository,
    private val visitorInteractor: VisitorInteractor
) {
    /** Registers the push token of the current visitor; without a visitor nothing is sent. */
    suspend fun sendToken(token: String) {
        val visitor = visitorInteractor.getVisitor() ?: return
        notificationRepository.sendToken(visitor.uuid, token)
    }
}
