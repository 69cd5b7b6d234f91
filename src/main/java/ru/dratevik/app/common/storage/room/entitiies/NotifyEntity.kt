/*
 * Room row in notify_table that pairs an integer type with a product xmlId, plus visibility and
 * read flags; every field except the generated id is fixed once the row is built.
 */
package ru.dratevik.app.common.storage.room.entitiies

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "notify_table")
class NotifyEntity(
    @ColumnInfo(name = "type") val type: Int,
    @ColumnInfo(name = "xmlId") val xmlId: String,
    @ColumnInfo(name = "isVisible") val isVisible: Boolean,
    @ColumnInfo(name = "isRead") val isRead: Boolean,
) {
    @PrimaryKey(autoGenerate = true) var id = 0
}
