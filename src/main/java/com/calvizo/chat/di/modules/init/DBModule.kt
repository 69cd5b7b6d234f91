/*
 * Opens the chat's Room database in calvizo_chat.db and exposes its file, message and person DAOs,
 * all taken from the one database passed in.
 */
package com.calvizo.chat.di.modules.init

import android.content.Context
import androidx.room.Room
import com.calvizo.chat.data.local.db.dao.FileDao
import com.calvizo.chat.data.local.db.dao.MessagesDao
import com.calvizo.chat.data.local.db.dao.PersonDao
import com.calvizo.chat.data.local.db.database.ChatDatabase

class DBModule {
    /**
     * When no migration covers a version change, Room deletes and recreates the tables, so stored
     * messages and persons are lost.
     */
    fun provideChatDatabase(context: Context): ChatDatabase =
        Room.databaseBuilder(context, ChatDatabase::class.java, "calvizo_chat.db")
            .fallbackToDestructiveMigration(true)
            .build()

    fun provideFileDao(chatDatabase: ChatDatabase): FileDao = chatDatabase.fileDao()

    fun provideMessagesDao(chatDatabase: ChatDatabase): MessagesDao = chatDatabase.messageDao()

    fun providePersonDao(chatDatabase: ChatDatabase): PersonDao = chatDatabase.personDao()
}
