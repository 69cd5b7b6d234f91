/*
 * Declares the Room queries for the favourite products table: insert one row or many, read all
 * rows or those matching a set of xmlIds, test for one xmlId, and delete one xmlId or every row.
 */
package ru.dratevik.app.common.storage.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import ru.dratevik.app.common.storage.room.entitiies.FavoriteProductsRoomEntity

/**
 * Room DAO for favourite products, one row per xmlId the user marked.
 */
@Dao
interface FavoriteProductsDao {

    @Insert
    fun insert(product: FavoriteProductsRoomEntity)

    @Insert
    fun addAll(listFavoriteProductEntities: List<FavoriteProductsRoomEntity>)

    @Query("SELECT * FROM FavoriteProductsRoomEntity")
    fun getAll(): List<FavoriteProductsRoomEntity>

    @Query("SELECT * FROM FavoriteProductsRoomEntity WHERE xmlId IN (:ids)")
    fun getAllById(ids: List<String>): List<FavoriteProductsRoomEntity>

    /**
     * Returns true when at least one row has this xmlId, because EXISTS yields 1 or 0.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM FavoriteProductsRoomEntity WHERE xmlId = :xmlId)")
    fun isExist(xmlId: String): Boolean

    @Query("DELETE FROM FavoriteProductsRoomEntity WHERE xmlId = :xmlId")
    fun deleteProduct(xmlId: String)

    @Query("DELETE FROM FavoriteProductsRoomEntity")
    fun deleteAll()
}
