package ru.dratevik.app.common.storage.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import ru.dratevik.app.common.storage.room.entitiies.SearchPharmacyHistoryEntity

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class SearchPharmacyHistoryDao_Impl(
  __db: RoomDatabase,
) : SearchPharmacyHistoryDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfSearchPharmacyHistoryEntity: EntityInsertAdapter<SearchPharmacyHistoryEntity>

  private val __deleteAdapterOfSearchPharmacyHistoryEntity: EntityDeleteOrUpdateAdapter<SearchPharmacyHistoryEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfSearchPharmacyHistoryEntity = object :
        EntityInsertAdapter<SearchPharmacyHistoryEntity>() {
      // OR IGNORE skips a row that breaks a uniqueness constraint without an error. If searchText
      // is unique, repeating a search keeps its older timeStamp.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `search_pharmacy_history_table` (`searchText`,`timeStamp`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: SearchPharmacyHistoryEntity) {
        statement.bindText(1, entity.searchText)
        statement.bindLong(2, entity.timeStamp)
      }
    }
    this.__deleteAdapterOfSearchPharmacyHistoryEntity = object :
        EntityDeleteOrUpdateAdapter<SearchPharmacyHistoryEntity>() {
      // Removes every row whose searchText matches exactly, whatever its timeStamp.
      protected override fun createQuery(): String =
          "DELETE FROM `search_pharmacy_history_table` WHERE `searchText` = ?"

      protected override fun bind(statement: SQLiteStatement,
          entity: SearchPharmacyHistoryEntity) {
        statement.bindText(1, entity.searchText)
      }
    }
  }

  public companion object
}
