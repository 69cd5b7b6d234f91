package com.calvizo.chat.presentation.model

import com.calvizo.chat.data.local.db.entity.MessageEntity
import com.calvizo.chat.domain.entity.message.NetworkMessage

/**
 * One row of the chat list. [firstMessageInDay] marks where a date header goes; [highlighted]
 * marks a search hit and [currentSearchHit] the hit being shown.
 */
open class MessageModel(
    val id: String,
    val timestamp: Long,
    val text: String?,
    var firstMessageInDay: Boolean = false,
    var highlighted: Boolean = false,
    var currentSearchHit: Boolean = false
) {
    companion object {
        /** The list form of a stored message: a service line, the visitor's or an operator's. */
        fun map(entity: MessageEntity): MessageModel = when (entity.messageType) {
            NetworkMessage.TYPE_INFO -> InfoMessageItem(entity.id, entity.timestamp, entity.message)
            NetworkMessage.TYPE_VISITOR -> UserMessageItem(entity.id, entity.timestamp, entity.message, entity.attachmentName, entity.attachmentUrl)
            else -> OperatorMessageItem(
                entity.id, entity.timestamp, entity.message, entity.operatorName,
                entity.operatorPreview, entity.attachmentName, entity.attachmentUrl,
                entity.keyboard?.buttons?.map { row -> row.map { ButtonItem(it.text, it.url, it.callbackData) } }.orEmpty()
            )
        }
    }
}

class InfoMessageItem(id: String, timestamp: Long, text: String?) : MessageModel(id, timestamp, text)

class UserMessageItem(
    id: String,
    timestamp: Long,
    text: String?,
    val fileName: String?,
    val fileUrl: String?
) : MessageModel(id, timestamp, text)

class OperatorMessageItem(
    id: String,
    timestamp: Long,
    text: String?,
    val operatorName: String?,
    val operatorPreview: String?,
    val fileName: String?,
    val fileUrl: String?,
    val buttons: List<List<ButtonItem>>
) : MessageModel(id, timestamp, text)

data class ButtonItem(
    val text: String,
    val url: String?,
    val callbackData: String?
)
