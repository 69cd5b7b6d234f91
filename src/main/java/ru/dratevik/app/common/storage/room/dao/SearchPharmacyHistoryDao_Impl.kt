/*
 * Runs the pharmacy search history queries on the given Room database. insertAll and removeByText
 * both go to a SearchPharmacyHistoryWriter built with this DAO and the item, differing only in the
 * third argument, 1 or 0. The other methods prepare their SQL directly and close the statement in
 * finally. Reads are read-only calls outside a transaction, and writes run in a transaction.
 */
package ru.dratevik.app.common.storage.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import ru.dratevik.app.common.storage.room.entitiies.SearchPharmacyHistoryEntity
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import lorlevo.SearchPharmacyHistoryWriter

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class SearchPharmacyHistoryDao_Impl(
  __db: RoomDatabase,
) : SearchPharmacyHistoryDao {
  val __db: RoomDatabase

  internal val __insertAdapterOfSearchPharmacyHistoryEntity: EntityInsertAdapter<SearchPharmacyHistoryEntity>

  internal val __deleteAdapterOfSearchPharmacyHistoryEntity: EntityDeleteOrUpdateAdapter<SearchPharmacyHistoryEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfSearchPharmacyHistoryEntity = object :
        EntityInsertAdapter<SearchPharmacyHistoryEntity>() {
      // When searchText is the key, OR IGNORE skips re-adding the same text, so the stored row
      // keeps its older timeStamp.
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
      // Removes every row with the given searchText, whatever its timeStamp.
      protected override fun createQuery(): String =
          "DELETE FROM `search_pharmacy_history_table` WHERE `searchText` = ?"

      protected override fun bind(statement: SQLiteStatement,
          entity: SearchPharmacyHistoryEntity) {
        statement.bindText(1, entity.searchText)
      }
    }
  }


  public override fun insertAll(item: SearchPharmacyHistoryEntity) {
    performBlocking(__db, false, true, SearchPharmacyHistoryWriter(this, item, 1))
  }

  public override fun getAll(): List<SearchPharmacyHistoryEntity> {
    val _sql: String = "SELECT * FROM search_pharmacy_history_table ORDER BY timeStamp DESC"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfSearchText: Int = getColumnIndexOrThrow(_stmt, "searchText")
        val _columnIndexOfTimeStamp: Int = getColumnIndexOrThrow(_stmt, "timeStamp")
        val _result: MutableList<SearchPharmacyHistoryEntity> = mutableListOf()
        // Each entity is built from searchText and then given its timeStamp, keeping the query's
        // newest-first order.
        while (_stmt.step()) {
          val _item: SearchPharmacyHistoryEntity = SearchPharmacyHistoryEntity(_stmt.getText(_columnIndexOfSearchText))
          _item.timeStamp = _stmt.getLong(_columnIndexOfTimeStamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getCount(): Int {
    val _sql: String = "SELECT COUNT() FROM search_pharmacy_history_table"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // COUNT() counts all rows and always returns one row, so an empty table yields 0 from the
        // query. The else branch only covers a step that returns no row.
        if (_stmt.step()) _stmt.getLong(0).toInt() else 0
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteOldest() {
    // With stamps 5, 3 and 3, the subquery gives 3 and both rows at 3 are deleted. On an empty
    // table MIN is NULL, the comparison matches nothing and no row is removed.
    val _sql: String = "DELETE FROM search_pharmacy_history_table WHERE timeStamp = (SELECT MIN(timeStamp) FROM search_pharmacy_history_table)"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun removeByText(item: SearchPharmacyHistoryEntity) {
    performBlocking(__db, false, true, SearchPharmacyHistoryWriter(this, item, 0))
  }

  public companion object
}
