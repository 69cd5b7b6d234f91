/*
 * Declares the Room operations for product notification requests: insert one or many, fetch the
 * first row for an xmlId, and delete by notifyId or clear the table.
 */
package ru.dratevik.app.common.storage.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import ru.dratevik.app.common.storage.room.entitiies.NotifyEntity

/**
 * Room DAO for the products the user asked to be told about.
 */
@Dao
interface NotifyProductDao {

    @Insert
    fun insert(product: NotifyEntity)

    @Insert
    fun insertAll(products: List<NotifyEntity>)

    @Query("SELECT * FROM notifyentity WHERE xmlId = :xmlId LIMIT 1")
    fun getByXmlId(xmlId: String): NotifyEntity?

    @Query("DELETE FROM notifyentity WHERE notifyId LIKE :notifyId")
    fun deleteById(notifyId: Int)

    @Query("DELETE FROM notifyentity")
    fun clear()
}
