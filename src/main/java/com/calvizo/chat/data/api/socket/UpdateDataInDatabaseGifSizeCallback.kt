/*
 * Defers storing a message, but the launched UpdateDataInDatabaseGifSizeInsert saves the sizes as
 * the entity's gif height and width.
 */
package com.calvizo.chat.data.api.socket

import com.calvizo.chat.domain.entity.message.NetworkMessage
import kotlinx.coroutines.launch

class UpdateDataInDatabaseGifSizeCallback(private val api: SocketApi, private val message: NetworkMessage, private val currentTimestamp: Long, private val operatorPreview: String?) {
    operator fun invoke(height: Int?, width: Int?) {
        // Null sizes are passed on unchanged.
        api.viewModelScope.launch {
            UpdateDataInDatabaseGifSizeInsert(api, message, currentTimestamp, operatorPreview, height, width)()
        }
    }
}
