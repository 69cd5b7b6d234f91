/*
 * Declares the Room operations for viewed products: record one, list all, test whether an xmlId is
 * present, and clear the table.
 */
package ru.dratevik.app.common.storage.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import ru.dratevik.app.common.storage.room.entitiies.WatchedProductEntity

/**
 * Room DAO for the products the user has opened.
 */
@Dao
interface WatchedProductDao {

    /**
     * Uses Room's default ABORT strategy, so a conflicting row throws.
     */
    @Insert
    fun insert(product: WatchedProductEntity)

    @Query("SELECT * FROM WatchedProductEntity")
    fun getWatchedList(): List<WatchedProductEntity>

    @Query("SELECT EXISTS(SELECT 1 FROM WatchedProductEntity WHERE xmlId = :xmlId)")
    fun exist(xmlId: String): Boolean

    @Query("DELETE FROM WatchedProductEntity")
    fun clearAll()
}
