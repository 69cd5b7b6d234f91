/*
 * Stores one received message: maps it into a MessageEntity keyed by the api's visitor uuid, with
 * timestamp, operator preview and dimensions, then passes it to api.insertMessage.
 */
package com.calvizo.chat.data.api.socket

import com.calvizo.chat.data.local.db.entity.MessageEntity
import com.calvizo.chat.domain.entity.message.NetworkMessage

class UpdateDataInDatabaseInsert2(private val api: SocketApi, private val message: NetworkMessage, private val currentTimestamp: Long,private val operatorPreview: String?, private val height: Int?, private val width: Int?) {
    operator fun invoke() {
        api.insertMessage(MessageEntity.map(api.visitor.uuid, message, currentTimestamp, operatorPreview, height = height, width = width))
    }
}
