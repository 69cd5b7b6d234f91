package com.calvizo.chat.data.api.socket

import com.calvizo.chat.data.local.db.entity.MessageEntity
import com.calvizo.chat.domain.entity.message.NetworkMessage

/**
 * Unlike Insert2 and Insert4, the size fills only the gif fields, leaving map's height and width
 * at their defaults.
 */
class UpdateDataInDatabaseGifSizeInsert(private val api: SocketApi, private val message: NetworkMessage, private val currentTimestamp: Long,private val operatorPreview: String?, private val height: Int?, private val width: Int?) {
    operator fun invoke() {
        // The size goes to the last two parameters of map, not to height/width
        api.insertMessage(MessageEntity.map(api.visitor.uuid, message, currentTimestamp, operatorPreview, gifHeight = height, gifWidth = width))
    }
}
