package com.calvizo.chat.domain.repository

/**
 * The visitor's read state: the time of the last operator message read, and the unread count.
 */
interface IConditionRepository {
    suspend fun getReadTimestamp(): Long
    suspend fun saveReadTimestamp(timestamp: Long)
    suspend fun getCountUnreadMessages(uuid: String): Int
}
