/*
 * Visitor messages by uuid, lookup by id, text search, sending, a change callback and history
 * loading.
 */
package com.calvizo.chat.domain.repository

import com.calvizo.chat.data.local.db.entity.MessageEntity

interface IMessageRepository {
    fun getMessages(uuid: String): List<MessageEntity>
    fun getMessage(id: String): MessageEntity?
    fun searchMessages(uuid: String, text: String): List<MessageEntity>
    fun sendMessage(id: String, text: String, repliedMessageId: String?)
    fun setOnMessagesChanged(listener: () -> Unit)
    /** Loads the visitor's history over REST and stores it. */
    suspend fun loadHistory(uuid: String)
}
