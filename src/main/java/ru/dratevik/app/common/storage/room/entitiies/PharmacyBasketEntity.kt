/*
 * Room row keyed by the text hashCode column, holding its whole payload as one string in data;
 * MIGRATION_6_7 creates this table.
 */
package ru.dratevik.app.common.storage.room.entitiies

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "pharmacy_basket_table")
data class PharmacyBasketEntity(
    @PrimaryKey @ColumnInfo(name = "hashCode") val hashCode: String,
    @ColumnInfo(name = "data") val data: String
)
