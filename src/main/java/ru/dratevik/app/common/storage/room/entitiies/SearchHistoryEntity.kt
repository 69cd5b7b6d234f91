/*
 * Room row for one search query, keyed by its text, with a timestamp taken when the object is
 * constructed. Equality, hashing and toString look only at searchText, so two entries with the
 * same text but different timestamps are equal in sets and maps.
 */
package ru.dratevik.app.common.storage.room.entitiies

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "search_history_table")
class SearchHistoryEntity(
    @PrimaryKey @ColumnInfo(name = "searchText") val searchText: String,
) {
    @ColumnInfo(name = "timeStamp") var timeStamp: Long = System.currentTimeMillis()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchHistoryEntity) return false

        if (searchText != other.searchText) return false

        return true
    }

    override fun hashCode(): Int {
        return searchText.hashCode()
    }

    override fun toString(): String {
        return "SearchHistoryEntity(searchText=$searchText)"
    }
}
