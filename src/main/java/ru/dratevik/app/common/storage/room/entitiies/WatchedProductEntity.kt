package ru.dratevik.app.common.storage.room.entitiies

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "watched_product_table")
class WatchedProductEntity(
    @ColumnInfo(name = "xmlId") val xmlId: String,
) {
    /**
     * 0 means unsaved; Room replaces it with a generated key on insert.
     */
    @PrimaryKey(autoGenerate = true) var id = 0
}
