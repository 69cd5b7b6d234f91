/*
 * Passes read-state calls to the condition repository: unread counts for a visitor uuid, and the
 * time up to which messages are read.
 */
package com.calvizo.chat.domain.interactors

import com.calvizo.chat.domain.repository.IConditionRepository

class ConditionInteractor(private val conditionRepository: IConditionRepository) {
    suspend fun getCountUnreadMessages(uuid: String): Int =
        conditionRepository.getCountUnreadMessages(uuid)

    suspend fun readMessagesUntil(timestamp: Long) = conditionRepository.saveReadTimestamp(timestamp)
}
