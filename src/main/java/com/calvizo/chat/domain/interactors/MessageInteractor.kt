/*
 * Sits between the screen and the message and condition repositories for the saved visitor. It
 * lists messages, loads history and counts unread ones by the visitor's uuid, falling back to an
 * empty list, no action or zero when no visitor is saved. Reading an operator message moves the
 * stored read time forward, and sending trims the text and gives it a fresh random id.
 */
package com.calvizo.chat.domain.interactors

import com.calvizo.chat.data.local.db.entity.MessageEntity
import com.calvizo.chat.domain.entity.message.NetworkMessage
import com.calvizo.chat.domain.repository.IConditionRepository
import com.calvizo.chat.domain.repository.IMessageRepository
import java.util.UUID

class MessageInteractor(
    private val messageRepository: IMessageRepository,
    private val conditionRepository: IConditionRepository,
    private val visitorInteractor: VisitorInteractor,
    private val personInteractor: PersonInteractor
) {
    suspend fun getMessages(): List<MessageEntity> =
        visitorInteractor.getVisitor()?.let { messageRepository.getMessages(it.uuid) } ?: emptyList()

    /** An operator message read moves the read time to it; other messages change nothing. */
    suspend fun readMessage(id: String) {
        // An unknown id is ignored.
        val message = messageRepository.getMessage(id) ?: return
        if (message.messageType == NetworkMessage.TYPE_OPERATOR) {
            conditionRepository.saveReadTimestamp(message.timestamp)
        }
    }

    suspend fun getCountUnreadMessages(): Int =
        visitorInteractor.getVisitor()?.let { conditionRepository.getCountUnreadMessages(it.uuid) } ?: 0

    /** A blank text is not sent. */
    fun sendMessage(text: String, repliedMessageId: String? = null) {
        if (text.isBlank()) return
        // Outer whitespace is trimmed, so "  hi " is sent as "hi", under a new random UUID string
        // as its id.
        messageRepository.sendMessage(UUID.randomUUID().toString(), text.trim(), repliedMessageId)
    }

    fun setOnMessagesChanged(listener: () -> Unit) = messageRepository.setOnMessagesChanged(listener)

    suspend fun loadHistory() {
        visitorInteractor.getVisitor()?.let { messageRepository.loadHistory(it.uuid) }
    }
}
