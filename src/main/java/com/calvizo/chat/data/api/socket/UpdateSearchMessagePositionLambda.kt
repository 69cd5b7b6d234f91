package com.calvizo.chat.data.api.socket

import com.calvizo.chat.data.local.db.entity.MessageEntity

/**
 * Suspending no-op: the message list is ignored, so awaiting it changes nothing.
 */
class UpdateSearchMessagePositionLambda {
    suspend operator fun invoke(idMessages: List<MessageEntity>) {
        // No action on a search position update
    }
}
