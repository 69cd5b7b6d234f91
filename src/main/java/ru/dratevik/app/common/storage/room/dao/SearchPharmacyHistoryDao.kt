/*
 * Declares the Room operations for pharmacy search history: add an entry while skipping conflicts,
 * list entries newest first, count them, drop the oldest, and remove one by its text.
 */
package ru.dratevik.app.common.storage.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.dratevik.app.common.storage.room.entitiies.SearchPharmacyHistoryEntity

/**
 * Room DAO for the pharmacy search history, newest first.
 */
@Dao
interface SearchPharmacyHistoryDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(item: SearchPharmacyHistoryEntity)

    @Query("SELECT * FROM search_pharmacy_history_table ORDER BY timeStamp DESC")
    fun getAll(): List<SearchPharmacyHistoryEntity>

    @Query("SELECT COUNT() FROM search_pharmacy_history_table")
    fun getCount(): Int

    /**
     * Deletes every row tied for the smallest timeStamp, so two entries sharing the oldest time
     * are removed together.
     */
    @Query("DELETE FROM search_pharmacy_history_table WHERE timeStamp = (SELECT MIN(timeStamp) FROM search_pharmacy_history_table)")
    fun deleteOldest()

    @Delete
    fun removeByText(item: SearchPharmacyHistoryEntity)
}
