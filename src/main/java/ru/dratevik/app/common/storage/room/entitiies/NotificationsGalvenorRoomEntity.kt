/*
 * Flat Room row for one stored push notification, keyed by its string id. MIGRATION_9_10 fills
 * these same columns from older JSON rows. isViewed is the only field that can change after
 * construction.
 */
package ru.dratevik.app.common.storage.room.entitiies

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "notifications_galvenor_table_name")
class NotificationsGalvenorRoomEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "currentDate") val currentDate: String,
    @ColumnInfo(name = "title") val title: String,
    @ColumnInfo(name = "description") val description: String,
    @ColumnInfo(name = "pushLink") val pushLink: String,
    @ColumnInfo(name = "isViewed") var isViewed: Boolean,
)
