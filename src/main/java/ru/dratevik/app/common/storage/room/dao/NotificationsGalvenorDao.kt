/*
 * Declares the Room operations for stored notifications: insert while skipping conflicts, list
 * all, mark one as viewed, and remove one by its string id or remove all.
 */
package ru.dratevik.app.common.storage.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.dratevik.app.common.storage.room.entitiies.NotificationsGalvenorRoomEntity

/**
 * Room DAO for the push notifications kept for the notifications screen.
 */
@Dao
interface NotificationsGalvenorDao {

    /**
     * IGNORE skips a notification whose key or unique values are already stored, leaving the
     * existing row and its isViewed flag unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(notification: NotificationsGalvenorRoomEntity)

    @Query("SELECT * FROM notifications_galvenor_table_name")
    fun getAll(): List<NotificationsGalvenorRoomEntity>

    @Query("UPDATE notifications_galvenor_table_name SET isViewed = 1 WHERE id = :id")
    fun setViewed(id: String)

    @Query("DELETE FROM notifications_galvenor_table_name WHERE id = :id")
    fun remove(id: String)

    @Query("DELETE FROM notifications_galvenor_table_name")
    fun clear()
}
