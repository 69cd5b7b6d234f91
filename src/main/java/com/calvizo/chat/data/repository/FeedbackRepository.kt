/*
 * Passes a dialog's score straight to the socket; nothing is stored locally.
 */
package com.calvizo.chat.data.repository

import com.calvizo.chat.data.api.socket.SocketApi
import com.calvizo.chat.domain.repository.IFeedbackRepository

class FeedbackRepository(private val socketApi: SocketApi) : IFeedbackRepository {
    override fun sendScore(dialogId: String, score: Int) = socketApi.sendScore(dialogId, score)
}
