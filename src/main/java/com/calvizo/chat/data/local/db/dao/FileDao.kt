/*
 * Declares the data access for the `files` table: it stores file records, lists the stored names
 * and deletes records by name.
 */
package com.calvizo.chat.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.calvizo.chat.data.local.db.entity.FileEntity

@Dao
interface FileDao {

    /**
     * Replaces a row only when its primary key `idKey` collides, since `file_name` carries no
     * unique constraint.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addFile(file: FileEntity)

    /**
     * Returns one name per row, so a name stored twice appears twice, and the list is empty when
     * the table is empty.
     */
    @Query("SELECT file_name FROM files")
    fun getFilesNames(): List<String>

    /**
     * Removes every row with this exact name, and does nothing when no row matches.
     */
    @Query("DELETE FROM files where file_name = :fileName")
    fun deleteFile(fileName: String)
}
