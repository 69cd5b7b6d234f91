/*
 * Room row for one basket line: product xmlId, price type, quantity and checked flag, keyed by a
 * generated id. count and isChecked are var, so a loaded row can be changed and written back.
 */
package ru.dratevik.app.common.storage.room.entitiies

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "local_basket")
class LocalBasketRoomEntity(
    @ColumnInfo(name = "priceTypeId") val priceTypeId: Int,
    @ColumnInfo(name = "count") var count: Int,
    @ColumnInfo(name = "xmlId") val xmlId: String,
    @ColumnInfo(name = "isChecked") var isChecked: Boolean,
) {
    @PrimaryKey(autoGenerate = true) var id = 0
}
