/*
 * Defines the messages table row and converts socket messages into it. map copies the
 * NetworkMessage field by field, adds the visitor uuid and arrival time, and resolves operator
 * preview and size from its optional arguments; the row then goes to insertMessage, where REPLACE
 * on the id primary key makes mapping the same message again overwrite it. Fields map leaves out
 * keep their defaults: both span structure lists read "[]", and download progress types and the
 * replied attachment's height and width stay null.
 */
package com.calvizo.chat.data.local.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.calvizo.chat.domain.entity.message.NetworkMessage

/**
 * One stored chat message of the visitor [uuid]. Span structures and the keyboard are kept as
 * JSON text.
 */
@Entity(tableName = "messages")
data class MessageEntity(
    @ColumnInfo(name = "uuid") val uuid: String,
    @PrimaryKey @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "is_reply") val isReply: Boolean,
    @ColumnInfo(name = "message_type") val messageType: Int,
    @ColumnInfo(name = "parent_msg_id") val parentMsgId: String?,
    @ColumnInfo(name = "timestamp") val timestamp: Long,
    @ColumnInfo(name = "arrival_time") val arrivalTime: Long?,
    @ColumnInfo(name = "message") val message: String?,
    @ColumnInfo(name = "span_structure_list") val spanStructureList: String = "[]",
    @ColumnInfo(name = "widget") val widget: String? = null,
    @ColumnInfo(name = "actions") val actions: String? = null,
    @ColumnInfo(name = "keyboard") val keyboard: KeyboardEntity? = null,
    @ColumnInfo(name = "attachment_url") val attachmentUrl: String? = null,
    @ColumnInfo(name = "attachment_type") val attachmentType: String? = null,
    @ColumnInfo(name = "attachment_download_progress_type") val attachmentDownloadProgressType: String? = null,
    @ColumnInfo(name = "attachment_name") val attachmentName: String? = null,
    @ColumnInfo(name = "attachment_size") val attachmentSize: Long? = null,
    @ColumnInfo(name = "operator_id") val operatorId: String? = null,
    @ColumnInfo(name = "operator_preview") val operatorPreview: String? = null,
    @ColumnInfo(name = "operator_name") val operatorName: String? = null,
    @ColumnInfo(name = "height") val height: Int? = null,
    @ColumnInfo(name = "width") val width: Int? = null,
    @ColumnInfo(name = "replied_message_id") val repliedMessageId: String? = null,
    @ColumnInfo(name = "replied_message_text") val repliedMessageText: String? = null,
    @ColumnInfo(name = "replied_message_span_structure_list") val repliedMessageSpanStructureList: String = "[]",
    @ColumnInfo(name = "replied_message_attachment_url") val repliedMessageAttachmentUrl: String? = null,
    @ColumnInfo(name = "replied_message_attachment_type") val repliedMessageAttachmentType: String? = null,
    @ColumnInfo(name = "replied_message_attachment_name") val repliedMessageAttachmentName: String? = null,
    @ColumnInfo(name = "replied_message_attachment_size") val repliedMessageAttachmentSize: Long? = null,
    @ColumnInfo(name = "replied_message_attachment_download_progress_type") val repliedMessageAttachmentDownloadProgressType: String? = null,
    @ColumnInfo(name = "replied_message_attachment_height") val repliedMessageAttachmentHeight: Int? = null,
    @ColumnInfo(name = "replied_message_attachment_width") val repliedMessageAttachmentWidth: Int? = null,
    @ColumnInfo(name = "dialog_id") val dialogId: String? = null
) {
    // map is the shared path from socket message to row; both the gif-size insert and history
    // loading build their rows through it.
    companion object {
        /**
         * Maps a message from the socket to the row of visitor [uuid]; [currentTimestamp] is when
         * it arrived. A gif's size, measured apart, fills height and width when no image size is given.
         */
        fun map(
            uuid: String,
            message: NetworkMessage,
            currentTimestamp: Long,
            operatorPreview: String?,
            height: Int? = null,
            width: Int? = null,
            gifHeight: Int? = null,
            gifWidth: Int? = null
        ): MessageEntity {
            // isReply and the replied fields all come from this one value; when it is null,
            // isReply is false and every replied column map sets stays null.
            val replied = message.repliedMessage
            // timestamp is the message's own time, while arrivalTime is the local receipt time. An
            // explicit operatorPreview wins over the one inside the message. Size: height 480 with
            // gifHeight 240 stores 480, height null with gifHeight 240 stores 240, and both null
            // stores null; width works the same. Keyboard rows and buttons keep their order, each
            // button converted by toEntity.
            return MessageEntity(
                uuid = uuid,
                id = message.id,
                isReply = replied != null,
                messageType = message.type,
                parentMsgId = message.parentMsgId,
                timestamp = message.timestamp,
                arrivalTime = currentTimestamp,
                message = message.text,
                widget = message.widget,
                actions = message.actions,
                keyboard = message.keyboard?.let { keyboard ->
                    KeyboardEntity(keyboard.buttons.map { row -> row.map { it.toEntity() } })
                },
                attachmentUrl = message.attachment?.url,
                attachmentType = message.attachment?.type,
                attachmentName = message.attachment?.name,
                attachmentSize = message.attachment?.size,
                operatorId = message.operator?.id,
                operatorPreview = operatorPreview ?: message.operator?.preview,
                operatorName = message.operator?.name,
                height = height ?: gifHeight,
                width = width ?: gifWidth,
                repliedMessageId = replied?.id,
                repliedMessageText = replied?.text,
                repliedMessageAttachmentUrl = replied?.attachment?.url,
                repliedMessageAttachmentType = replied?.attachment?.type,
                repliedMessageAttachmentName = replied?.attachment?.name,
                repliedMessageAttachmentSize = replied?.attachment?.size,
                dialogId = message.dialogId
            )
        }
    }
}
