package ru.dratevik.app.common.storage.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import ru.dratevik.app.common.storage.room.entitiies.SearchHistoryEntity

/**
 * Room DAO for the product search history, newest first.
 */
@Dao
interface SearchHistoryDao {

    @Query("SELECT * FROM search_history_table ORDER BY timeStamp DESC")
    fun getAll(): List<SearchHistoryEntity>

    @Delete
    fun delete(item: SearchHistoryEntity)
}
