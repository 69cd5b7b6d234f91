/*
 * Row for the pharmacy search history: the query text is the key and timeStamp defaults to
 * creation time; as a plain class, it keeps identity-based equality.
 */
package ru.dratevik.app.common.storage.room.entitiies

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "search_pharmacy_history_table")
class SearchPharmacyHistoryEntity(
    @PrimaryKey @ColumnInfo(name = "searchText") val searchText: String,
) {
    @ColumnInfo(name = "timeStamp") var timeStamp: Long = System.currentTimeMillis()
}
