package com.calvizo.chat.data.api.socket

import com.calvizo.chat.domain.entity.message.NetworkMessage
import kotlinx.coroutines.channels.Channel

class UploadMessagesSend(private val api: SocketApi, private val values: Array<Any>, private val channel: Channel<List<NetworkMessage>>) {
    suspend operator fun invoke() {
        // Only values[0] is read; "&amp;" becomes "&" before parsing, and a null result gives an
        // empty list.
        val messages = (api.gson.fromJson(values[0].toString().replace("&amp;", "&"),Array<NetworkMessage>::class.java) ?: emptyArray()).toList()
        // May suspend until a receiver takes the list, depending on the channel's capacity.
        channel.send(messages)
    }
}
