/*
 * Keeps one preview string per person in the `persons` table and reads it back by person id.
 */
package com.calvizo.chat.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.calvizo.chat.data.local.db.entity.PersonEntity

@Dao
interface PersonDao {

    /**
     * `person_id` is the primary key, so saving again for the same id overwrites the earlier
     * preview.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addPersonPreview(person: PersonEntity)

    /**
     * Returns null only when no row exists for the id, because the `person_preview` column is NOT
     * NULL.
     */
    @Query("SELECT person_preview FROM PERSONS WHERE person_id = :personId LIMIT 1")
    fun getPersonPreview(personId: String): String?
}
