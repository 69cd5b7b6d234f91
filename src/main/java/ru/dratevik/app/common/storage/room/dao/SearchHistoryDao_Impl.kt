package ru.dratevik.app.common.storage.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import ru.dratevik.app.common.storage.room.entitiies.SearchHistoryEntity

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class SearchHistoryDao_Impl(
  __db: RoomDatabase,
) : SearchHistoryDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfSearchHistoryEntity: EntityInsertAdapter<SearchHistoryEntity>

  private val __deleteAdapterOfSearchHistoryEntity: EntityDeleteOrUpdateAdapter<SearchHistoryEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfSearchHistoryEntity = object : EntityInsertAdapter<SearchHistoryEntity>()
        {
      // OR IGNORE skips a row that breaks a uniqueness constraint. If searchText is unique, adding
      // it again keeps the older timeStamp.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `search_history_table` (`searchText`,`timeStamp`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SearchHistoryEntity) {
        statement.bindText(1, entity.searchText)
        statement.bindLong(2, entity.timeStamp)
      }
    }
    this.__deleteAdapterOfSearchHistoryEntity = object :
        EntityDeleteOrUpdateAdapter<SearchHistoryEntity>() {
      // Removes every row with exactly this searchText; timeStamp is not compared.
      protected override fun createQuery(): String =
          "DELETE FROM `search_history_table` WHERE `searchText` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SearchHistoryEntity) {
        statement.bindText(1, entity.searchText)
      }
    }
  }

  public companion object
}
