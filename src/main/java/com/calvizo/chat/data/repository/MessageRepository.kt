/*
 * Reads the visitor's messages from the database, sends new ones over the socket, and loads server
 * history into the database. setOnMessagesChanged stores the change listener on SocketApi, and
 * loadHistory fires it after writing.
 */
package com.calvizo.chat.data.repository

import android.content.Context
import com.calvizo.chat.data.api.rest.MessageApi
import com.calvizo.chat.data.api.socket.SocketApi
import com.calvizo.chat.data.local.db.dao.MessagesDao
import com.calvizo.chat.data.local.db.entity.MessageEntity
import com.calvizo.chat.domain.entity.message.NetworkMessage
import com.calvizo.chat.domain.repository.IMessageRepository

class MessageRepository(
    private val context: Context,
    private val messagesDao: MessagesDao,
    private val socketApi: SocketApi,
    private val messageApi: MessageApi
) : IMessageRepository {

    override fun getMessages(uuid: String): List<MessageEntity> = messagesDao.getMessages(uuid)

    override fun getMessage(id: String): MessageEntity? = messagesDao.getMessage(id)

    override fun searchMessages(uuid: String, text: String): List<MessageEntity> =
        messagesDao.searchMessages(uuid, text)

    override fun sendMessage(id: String, text: String, repliedMessageId: String?) =
        socketApi.sendMessage(id, text, repliedMessageId)

    override fun setOnMessagesChanged(listener: () -> Unit) {
        socketApi.messagesChangedListener = listener
    }

    override suspend fun loadHistory(uuid: String) {
        val json = messageApi.getHistory(uuid).string()
        // Taken once before the loop, so every history row shares the same arrivalTime.
        val now = System.currentTimeMillis()
        socketApi.gson.fromJson(json, Array<NetworkMessage>::class.java).forEach {
            // No preview is passed, so each row takes the preview inside its message; ids already
            // stored are overwritten by REPLACE.
            messagesDao.insertMessage(MessageEntity.map(uuid, it, now, null))
        }
        // Called once after all rows are written, and only if a listener has been set.
        socketApi.messagesChangedListener?.invoke()
    }
}
