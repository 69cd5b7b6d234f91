/*
 * Keeps how far the visitor has read in DataStore preferences and counts stored operator messages
 * newer than that.
 */
package com.calvizo.chat.data.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import com.calvizo.chat.data.api.socket.SocketApi
import com.calvizo.chat.data.local.db.dao.MessagesDao
import com.calvizo.chat.domain.entity.message.NetworkMessage
import com.calvizo.chat.domain.repository.IConditionRepository
import kotlinx.coroutines.flow.first

class ConditionRepository(
    private val messagesDao: MessagesDao,
    private val pref: DataStore<Preferences>,
    private val socketApi: SocketApi
) : IConditionRepository {

    /**
     * Before any save the key is missing and reads as 0, so every stored operator message counts
     * as unread.
     */
    override suspend fun getReadTimestamp(): Long = pref.data.first()[READ_TIMESTAMP] ?: 0L

    /** The read time only moves forward: reading an older message keeps the newer time. */
    override suspend fun saveReadTimestamp(timestamp: Long) {
        pref.edit { if (timestamp > (it[READ_TIMESTAMP] ?: 0L)) it[READ_TIMESTAMP] = timestamp }
    }

    /**
     * Example: read time 1000 and operator rows at 900, 1200 and 1500 give 2; messages of other
     * types never count.
     */
    override suspend fun getCountUnreadMessages(uuid: String): Int =
        messagesDao.getCountUnreadMessages(uuid, NetworkMessage.TYPE_OPERATOR, getReadTimestamp())

    private companion object {
        val READ_TIMESTAMP = longPreferencesKey("read_timestamp")
    }
}
