/*
 * Runs the product search history queries on the given Room database. getAll reads the rows newest
 * first, building each entity from searchText and then setting timeStamp. delete passes this DAO
 * and the item to a SearchHistoryWriter that runs in a write transaction. The init block prepares
 * an insert adapter that ignores conflicts and a delete adapter keyed on searchText.
 */
package ru.dratevik.app.common.storage.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import ru.dratevik.app.common.storage.room.entitiies.SearchHistoryEntity
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import lorlevo.SearchHistoryWriter

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class SearchHistoryDao_Impl(
  __db: RoomDatabase,
) : SearchHistoryDao {
  val __db: RoomDatabase

  internal val __insertAdapterOfSearchHistoryEntity: EntityInsertAdapter<SearchHistoryEntity>

  internal val __deleteAdapterOfSearchHistoryEntity: EntityDeleteOrUpdateAdapter<SearchHistoryEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfSearchHistoryEntity = object : EntityInsertAdapter<SearchHistoryEntity>()
        {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `search_history_table` (`searchText`,`timeStamp`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SearchHistoryEntity) {
        statement.bindText(1, entity.searchText)
        statement.bindLong(2, entity.timeStamp)
      }
    }
    this.__deleteAdapterOfSearchHistoryEntity = object :
        EntityDeleteOrUpdateAdapter<SearchHistoryEntity>() {
      // Matches on searchText alone, so every stored row with that text is removed whatever its
      // timeStamp.
      protected override fun createQuery(): String =
          "DELETE FROM `search_history_table` WHERE `searchText` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SearchHistoryEntity) {
        statement.bindText(1, entity.searchText)
      }
    }
  }


  public override fun getAll(): List<SearchHistoryEntity> {
    val _sql: String = "SELECT * FROM search_history_table ORDER BY timeStamp DESC"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfSearchText: Int = getColumnIndexOrThrow(_stmt, "searchText")
        val _columnIndexOfTimeStamp: Int = getColumnIndexOrThrow(_stmt, "timeStamp")
        val _result: MutableList<SearchHistoryEntity> = mutableListOf()
        // Rows arrive in descending timeStamp order and the list keeps that order. Rows with equal
        // timeStamp come back in no set order.
        while (_stmt.step()) {
          val _item: SearchHistoryEntity = SearchHistoryEntity(_stmt.getText(_columnIndexOfSearchText))
          _item.timeStamp = _stmt.getLong(_columnIndexOfTimeStamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun delete(item: SearchHistoryEntity) {
    // The write runs with read-only set to false and inside a transaction, so the writer's
    // statements commit together or not at all.
    performBlocking(__db, false, true, SearchHistoryWriter(this, item, 1))
  }

  public companion object
}
