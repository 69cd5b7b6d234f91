/*
 * Suspends until the next message list is sent on the shared channel, as UploadMessagesSend does
 * after parsing.
 */
package com.calvizo.chat.data.api.socket

import com.calvizo.chat.domain.entity.message.NetworkMessage
import kotlinx.coroutines.channels.Channel

class UploadMessagesReceive(private val channel: Channel<List<NetworkMessage>>) {
    suspend operator fun invoke() = channel.receive()
}
