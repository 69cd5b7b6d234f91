package com.calvizo.chat.data.local.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A file the visitor sent, by name; idKey 0 lets the database number the row.
 */
@Entity(tableName = "files")
data class FileEntity(
    @ColumnInfo(name = "uuid")
    val uuid: String,
    @ColumnInfo(name = "file_name")
    val fileName: String,
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "idKey")
    val idKey: Long = 0
)
