package ru.dratevik.app.common.storage.room.dao

import androidx.room.Dao

/**
 * Room DAO for search history; it declares no query methods.
 */
@Dao
interface SearchHistoryDao
