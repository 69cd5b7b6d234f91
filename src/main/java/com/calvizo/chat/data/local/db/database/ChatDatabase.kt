/*
 * Declares the chat database with its three entity tables and exposes one accessor per DAO.
 */
package com.calvizo.chat.data.local.db.database

import androidx.room.Database
import androidx.room.RoomDatabase

import com.calvizo.chat.data.local.db.dao.FileDao
import com.calvizo.chat.data.local.db.dao.MessagesDao
import com.calvizo.chat.data.local.db.dao.PersonDao
import com.calvizo.chat.data.local.db.entity.FileEntity
import com.calvizo.chat.data.local.db.entity.MessageEntity
import com.calvizo.chat.data.local.db.entity.PersonEntity

/**
 * Version 10 must match the version passed to the open helper's delegate. A changed entity alters
 * the schema checked on open, so it needs a version step.
 */
@Database(entities = [MessageEntity::class, PersonEntity::class, FileEntity::class], version = 10, exportSchema = false)
abstract class ChatDatabase : RoomDatabase() {
    abstract fun messageDao(): MessagesDao

    abstract fun personDao(): PersonDao

    abstract fun fileDao(): FileDao
}
