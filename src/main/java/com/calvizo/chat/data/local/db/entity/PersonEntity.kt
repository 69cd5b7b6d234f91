package com.calvizo.chat.data.local.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An operator's preview picture, kept by operator id.
 */
@Entity(tableName = "persons")
data class PersonEntity(
    @PrimaryKey
    @ColumnInfo(name = "person_id")
    val personId: String,
    @ColumnInfo(name = "person_preview")
    val personPreview: String
)
