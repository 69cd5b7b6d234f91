/*
 * Implements each MessagesDao query by hand on RoomDatabase: writes run inside a transaction
 * through a pooled adapter or shared statement, and reads acquire a RoomSQLiteQuery, bind it, walk
 * the cursor and always close and release. Rows are written positionally in COLUMNS order but read
 * back by column name, so only the write side depends on column order.
 */
package com.calvizo.chat.data.local.db.dao

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.calvizo.chat.data.local.db.entity.KeyboardEntity
import com.calvizo.chat.data.local.db.entity.MessageEntity
import com.google.gson.Gson

/**
 * Room DAO for the messages table, written in the generated form (no annotation processor runs).
 * The keyboard column holds the KeyboardEntity as JSON.
 */
class MessagesDao_Impl(private val __db: RoomDatabase) : MessagesDao {
    /**
     * Serializes the keyboard on insert and parses it back in readMessage, so both directions use
     * the same JSON shape of KeyboardEntity.
     */
    private val __gson = Gson()

    /**
     * Room compiles createQuery once and calls bind for each entity; with REPLACE, a row whose id
     * already exists is replaced whole, so every column, nulls included, takes the new value.
     */
    private val __insertionAdapterOfMessageEntity = object : EntityInsertionAdapter<MessageEntity>(__db) {
        // With the 33 names in COLUMNS this yields 33 backticked names and 33 question marks; for
        // two names it would read (`uuid`,`id`) VALUES (?,?).
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `messages` (`" + COLUMNS.joinToString("`,`") + "`) VALUES (" +
                COLUMNS.joinToString(",") { "?" } + ")"

        override fun bind(statement: SupportSQLiteStatement, entity: MessageEntity) {
            // Holds 33 values in exactly the order of COLUMNS; the Boolean becomes 1 or 0, Ints
            // become Longs and the keyboard becomes JSON text, so only null, String and Long reach
            // the loop.
            val values = arrayOf<Any?>(
                entity.uuid, entity.id, if (entity.isReply) 1L else 0L, entity.messageType.toLong(),
                entity.parentMsgId, entity.timestamp, entity.arrivalTime, entity.message,
                entity.spanStructureList, entity.widget, entity.actions,
                entity.keyboard?.let { __gson.toJson(it) }, entity.attachmentUrl,
                entity.attachmentType, entity.attachmentDownloadProgressType, entity.attachmentName,
                entity.attachmentSize, entity.operatorId, entity.operatorPreview, entity.operatorName,
                entity.height?.toLong(), entity.width?.toLong(), entity.repliedMessageId,
                entity.repliedMessageText, entity.repliedMessageSpanStructureList,
                entity.repliedMessageAttachmentUrl, entity.repliedMessageAttachmentType,
                entity.repliedMessageAttachmentName, entity.repliedMessageAttachmentSize,
                entity.repliedMessageAttachmentDownloadProgressType,
                entity.repliedMessageAttachmentHeight?.toLong(),
                entity.repliedMessageAttachmentWidth?.toLong(), entity.dialogId
            )
            // SQLite placeholders are 1-based, hence i + 1; a value of any other type would fail
            // the Long cast at runtime.
            values.forEachIndexed { i, value ->
                when (value) {
                    null -> statement.bindNull(i + 1)
                    is String -> statement.bindString(i + 1, value)
                    is Int -> statement.bindLong(i + 1, value.toLong())
                    else -> statement.bindLong(i + 1, value as Long)
                }
            }
        }
    }

    /**
     * One compiled DELETE is reused across calls; acquire hands it out and release returns it, so
     * every acquire needs a matching release.
     */
    private val __preparedStmtOfDeleteMessages = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "DELETE FROM messages WHERE uuid = ?"
    }

    override fun insertMessage(message: MessageEntity) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfMessageEntity.insert(message)
            // Without this mark, endTransaction in the finally block rolls the insert back, so an
            // exception from bind leaves the table unchanged.
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun getMessages(uuid: String): List<MessageEntity> =
        queryMessages("SELECT * FROM messages WHERE uuid = ? ORDER BY timestamp DESC", uuid)

    /**
     * id is the primary key, so at most one row matches; null when none does.
     */
    override fun getMessage(id: String): MessageEntity? =
        queryMessages("SELECT * FROM messages WHERE id = ? LIMIT 1", id).firstOrNull()

    /**
     * Counts rows strictly newer than readTimestamp: with readTimestamp 1000 and operator rows at
     * 1000 and 1500, the result is 1.
     */
    override fun getCountUnreadMessages(uuid: String, operatorType: Int, readTimestamp: Long): Int {
        val _statement = RoomSQLiteQuery.acquire(
            "SELECT COUNT(*) FROM messages WHERE uuid = ? AND message_type = ? AND timestamp > ?", 3
        )
        _statement.bindString(1, uuid)
        _statement.bindLong(2, operatorType.toLong())
        _statement.bindLong(3, readTimestamp)
        __db.assertNotSuspendingTransaction()
        val _cursor = query(__db, _statement, false, null)
        try {
            // COUNT(*) always yields one row; the 0 branch only guards an empty cursor.
            return if (_cursor.moveToFirst()) _cursor.getInt(0) else 0
        } finally {
            _cursor.close()
            // Both run even when reading throws, so neither the cursor nor the pooled statement is
            // left open.
            _statement.release()
        }
    }

    override fun getLastTimestamp(uuid: String): Long? {
        val _statement = RoomSQLiteQuery.acquire("SELECT MAX(timestamp) FROM messages WHERE uuid = ?", 1)
        _statement.bindString(1, uuid)
        __db.assertNotSuspendingTransaction()
        val _cursor = query(__db, _statement, false, null)
        try {
            // MAX over no rows still returns one row holding NULL, so a visitor with no messages
            // yields null rather than 0.
            return if (_cursor.moveToFirst() && !_cursor.isNull(0)) _cursor.getLong(0) else null
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * The text is used as a LIKE pattern, so % and _ in it act as wildcards and ASCII letters
     * match regardless of case; empty text matches every row whose message is not null.
     */
    override fun searchMessages(uuid: String, text: String): List<MessageEntity> =
        queryMessages(
            "SELECT * FROM messages WHERE uuid = ? AND message LIKE '%' || ? || '%' ORDER BY timestamp DESC",
            uuid, text
        )

    override fun deleteMessages(uuid: String) {
        __db.assertNotSuspendingTransaction()
        // Acquired before the transaction and released in finally after it ends, so a failed
        // delete still returns the statement.
        val _stmt = __preparedStmtOfDeleteMessages.acquire()
        _stmt.bindString(1, uuid)
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            __preparedStmtOfDeleteMessages.release(_stmt)
        }
    }

    /**
     * Shared by the three list queries: each argument is bound as a string in order, so args must
     * match the ? placeholders one to one.
     */
    private fun queryMessages(sql: String, vararg args: String): List<MessageEntity> {
        val _statement = RoomSQLiteQuery.acquire(sql, args.size)
        args.forEachIndexed { i, arg -> _statement.bindString(i + 1, arg) }
        __db.assertNotSuspendingTransaction()
        val _cursor = query(__db, _statement, false, null)
        try {
            val _result = ArrayList<MessageEntity>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                _result.add(readMessage(_cursor))
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Finds each column by name, so the column order of SELECT * does not matter;
     * getColumnIndexOrThrow fails on a missing column, and the !! fields rely on the non-null
     * values the insert always writes.
     */
    private fun readMessage(cursor: Cursor): MessageEntity {
        fun str(name: String): String? = cursor.getColumnIndexOrThrow(name).let { if (cursor.isNull(it)) null else cursor.getString(it) }
        fun long(name: String): Long? = cursor.getColumnIndexOrThrow(name).let { if (cursor.isNull(it)) null else cursor.getLong(it) }
        return MessageEntity(
            uuid = str("uuid")!!,
            id = str("id")!!,
            isReply = long("is_reply") != 0L,
            messageType = long("message_type")!!.toInt(),
            parentMsgId = str("parent_msg_id"),
            timestamp = long("timestamp")!!,
            arrivalTime = long("arrival_time"),
            message = str("message"),
            spanStructureList = str("span_structure_list")!!,
            widget = str("widget"),
            actions = str("actions"),
            keyboard = str("keyboard")?.let { __gson.fromJson(it, KeyboardEntity::class.java) },
            attachmentUrl = str("attachment_url"),
            attachmentType = str("attachment_type"),
            attachmentDownloadProgressType = str("attachment_download_progress_type"),
            attachmentName = str("attachment_name"),
            attachmentSize = long("attachment_size"),
            operatorId = str("operator_id"),
            operatorPreview = str("operator_preview"),
            operatorName = str("operator_name"),
            height = long("height")?.toInt(),
            width = long("width")?.toInt(),
            repliedMessageId = str("replied_message_id"),
            repliedMessageText = str("replied_message_text"),
            repliedMessageSpanStructureList = str("replied_message_span_structure_list")!!,
            repliedMessageAttachmentUrl = str("replied_message_attachment_url"),
            repliedMessageAttachmentType = str("replied_message_attachment_type"),
            repliedMessageAttachmentName = str("replied_message_attachment_name"),
            repliedMessageAttachmentSize = long("replied_message_attachment_size"),
            repliedMessageAttachmentDownloadProgressType = str("replied_message_attachment_download_progress_type"),
            repliedMessageAttachmentHeight = long("replied_message_attachment_height")?.toInt(),
            repliedMessageAttachmentWidth = long("replied_message_attachment_width")?.toInt(),
            dialogId = str("dialog_id")
        )
    }

    /**
     * COLUMNS feeds only the insert statement; its order is the order bind writes values in.
     */
    private companion object {
        val COLUMNS = listOf(
            "uuid", "id", "is_reply", "message_type", "parent_msg_id", "timestamp", "arrival_time",
            "message", "span_structure_list", "widget", "actions", "keyboard", "attachment_url",
            "attachment_type", "attachment_download_progress_type", "attachment_name",
            "attachment_size", "operator_id", "operator_preview", "operator_name", "height", "width",
            "replied_message_id", "replied_message_text", "replied_message_span_structure_list",
            "replied_message_attachment_url", "replied_message_attachment_type",
            "replied_message_attachment_name", "replied_message_attachment_size",
            "replied_message_attachment_download_progress_type",
            "replied_message_attachment_height", "replied_message_attachment_width", "dialog_id"
        )
    }
}
