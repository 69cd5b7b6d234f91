/*
 * Declares the Room queries for the local_basket table. A product's row is looked up and deleted
 * by price type together with xmlId, and the table can also be listed, counted and cleared.
 */
package ru.dratevik.app.common.storage.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import ru.dratevik.app.common.storage.room.entitiies.LocalBasketRoomEntity

/**
 * Room DAO for the local basket table. A basket row is found by its price type and xmlId.
 */
@Dao
interface LocalBasketDao {

    @Insert
    fun insert(product: LocalBasketRoomEntity)

    @Update(onConflict = androidx.room.OnConflictStrategy.REPLACE)
    fun update(product: LocalBasketRoomEntity)

    @Query("SELECT * FROM local_basket")
    fun getAll(): List<LocalBasketRoomEntity>

    @Query("SElECT * FROM local_basket WHERE xmlId LIKE :productId AND priceTypeId = :configId LIMIT 1")
    fun getByXMLIdAndId(configId: Int, productId: String): LocalBasketRoomEntity?

    @Query("DELETE FROM local_basket WHERE xmlId LIKE :xmlId AND priceTypeId = :configId")
    fun deleteByXMLIdAndId(configId: Int, xmlId: String)

    @Query("DELETE FROM local_basket")
    fun deleteAll()

    @Query("SELECT COUNT(xmlId) FROM local_basket")
    fun getBasketSize(): Int
}
