/*
 * Runs the viewed product queries on the given Room database. insert uses the adapter built in
 * init inside a write transaction. The reads prepare a statement, bind xmlId where needed, step,
 * and close the statement in finally. clearAll deletes every row.
 */
package ru.dratevik.app.common.storage.room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import ru.dratevik.app.common.storage.room.entitiies.WatchedProductEntity
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class WatchedProductDao_Impl(
  __db: RoomDatabase,
) : WatchedProductDao {
  val __db: RoomDatabase

  internal val __insertAdapterOfWatchedProductEntity: EntityInsertAdapter<WatchedProductEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfWatchedProductEntity = object : EntityInsertAdapter<WatchedProductEntity>()
        {
      // An id of 0 is stored as NULL so the key can be assigned on insert. ABORT turns a clash
      // with an existing key into an exception.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `WatchedProductEntity` (`xmlId`,`id`) VALUES (?,nullif(?, 0))"

      protected override fun bind(statement: SQLiteStatement, entity: WatchedProductEntity) {
        statement.bindText(1, entity.xmlId)
        statement.bindLong(2, entity.id.toLong())
      }
    }
  }


  public override fun insert(product: WatchedProductEntity) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfWatchedProductEntity.insert(_connection, product)
    }
  }

  public override fun getWatchedList(): List<WatchedProductEntity> {
    val _sql: String = "SELECT * FROM WatchedProductEntity"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfXmlId: Int = getColumnIndexOrThrow(_stmt, "xmlId")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _result: MutableList<WatchedProductEntity> = mutableListOf()
        // The query has no ORDER BY, so the list comes back in whatever order SQLite returns the
        // rows.
        while (_stmt.step()) {
          val _item: WatchedProductEntity = WatchedProductEntity(_stmt.getText(_columnIndexOfXmlId))
          // id is set after construction from the stored 64-bit value, narrowed to Int.
          _item.id = _stmt.getLong(_columnIndexOfId).toInt()
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun exist(xmlId: String): Boolean {
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM WatchedProductEntity WHERE xmlId = ?)"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, xmlId)
        // EXISTS gives 1 when any row has this xmlId and 0 otherwise, so the result is true for a
        // stored id and false for an absent one.
        if (_stmt.step()) _stmt.getLong(0).toInt() != 0 else false
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun clearAll() {
    val _sql: String = "DELETE FROM WatchedProductEntity"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // With no WHERE clause, one statement removes every viewed product row.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object
}
