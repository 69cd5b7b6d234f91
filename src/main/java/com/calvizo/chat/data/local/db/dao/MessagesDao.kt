package com.calvizo.chat.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.calvizo.chat.data.local.db.entity.MessageEntity

/**
 * Messages of each visitor; the list shows them newest first.
 */
@Dao
interface MessagesDao {

    /**
     * REPLACE: a message sent again under its id (an echo, an edit) overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMessage(message: MessageEntity)

    @Query("SELECT * FROM messages WHERE uuid = :uuid ORDER BY timestamp DESC")
    fun getMessages(uuid: String): List<MessageEntity>

    @Query("SELECT * FROM messages WHERE id = :id LIMIT 1")
    fun getMessage(id: String): MessageEntity?

    /**
     * Operator messages newer than the last one the visitor has read.
     */
    @Query("SELECT COUNT(*) FROM messages WHERE uuid = :uuid AND message_type = :operatorType AND timestamp > :readTimestamp")
    fun getCountUnreadMessages(uuid: String, operatorType: Int, readTimestamp: Long): Int

    @Query("SELECT MAX(timestamp) FROM messages WHERE uuid = :uuid")
    fun getLastTimestamp(uuid: String): Long?

    @Query("SELECT * FROM messages WHERE uuid = :uuid AND message LIKE '%' || :text || '%' ORDER BY timestamp DESC")
    fun searchMessages(uuid: String, text: String): List<MessageEntity>

    @Query("DELETE FROM messages WHERE uuid = :uuid")
    fun deleteMessages(uuid: String)
}
