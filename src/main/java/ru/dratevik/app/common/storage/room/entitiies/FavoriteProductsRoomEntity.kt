/*
 * Room entity storing one favorite product by its xmlId under a generated integer key; nothing
 * here stops the same xmlId being stored twice.
 */
package ru.dratevik.app.common.storage.room.entitiies

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "favorite_products_table")
class FavoriteProductsRoomEntity(
    @ColumnInfo(name = "xmlId") val xmlId: String,
) {
    @PrimaryKey(autoGenerate = true) var id = 0
}
