/*
 * Runs the favourite products queries against the Room database passed to the constructor. Writes
 * go through performBlocking as non-read-only calls inside a transaction. Reads are read-only
 * calls outside a transaction. Each read prepares a statement, binds its arguments, looks up
 * column indexes by name, steps through the rows and closes the statement in finally. A row
 * becomes an entity by passing xmlId to the constructor and then setting id.
 */
package ru.dratevik.app.common.storage.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import ru.dratevik.app.common.storage.room.entitiies.FavoriteProductsRoomEntity
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.appendPlaceholders

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class FavoriteProductsDao_Impl(
  __db: RoomDatabase,
) : FavoriteProductsDao {
  val __db: RoomDatabase

  /**
   * Inserts with INSERT OR ABORT, so a row that breaks a key or unique constraint throws instead
   * of being skipped.
   */
  internal val __insertAdapterOfFavoriteProductsRoomEntity: EntityInsertAdapter<FavoriteProductsRoomEntity>

  internal val __deleteAdapterOfFavoriteProductsRoomEntity: EntityDeleteOrUpdateAdapter<FavoriteProductsRoomEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfFavoriteProductsRoomEntity = object :
        EntityInsertAdapter<FavoriteProductsRoomEntity>() {
      // nullif(?, 0) stores an id of 0 as NULL, so SQLite can assign the key to an entity not yet
      // saved when id is the integer primary key. Any other id is written as given.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `FavoriteProductsRoomEntity` (`xmlId`,`id`) VALUES (?,nullif(?, 0))"

      protected override fun bind(statement: SQLiteStatement, entity: FavoriteProductsRoomEntity) {
        statement.bindText(1, entity.xmlId)
        statement.bindLong(2, entity.id.toLong())
      }
    }
    this.__deleteAdapterOfFavoriteProductsRoomEntity = object :
        EntityDeleteOrUpdateAdapter<FavoriteProductsRoomEntity>() {
      protected override fun createQuery(): String =
          "DELETE FROM `FavoriteProductsRoomEntity` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FavoriteProductsRoomEntity) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
  }


  public override fun insert(product: FavoriteProductsRoomEntity) {
    // The arguments false, true mean not read-only and run in a transaction, so an ABORT conflict
    // rolls the insert back and the exception reaches the caller.
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfFavoriteProductsRoomEntity.insert(_connection, product)
    }
  }

  public override fun addAll(listFavoriteProductEntities: List<FavoriteProductsRoomEntity>) {
    // The whole list goes in one transaction. If any entity conflicts, the exception rolls back
    // the rows already inserted, so either all of them are stored or none are.
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfFavoriteProductsRoomEntity.insert(_connection, listFavoriteProductEntities)
    }
  }

  public override fun getAll(): List<FavoriteProductsRoomEntity> {
    val _sql: String = "SELECT * FROM FavoriteProductsRoomEntity"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are looked up by name once, before the loop. A missing column throws rather than
        // letting the loop read the wrong field.
        val _columnIndexOfXmlId: Int = getColumnIndexOrThrow(_stmt, "xmlId")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _result: MutableList<FavoriteProductsRoomEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: FavoriteProductsRoomEntity = FavoriteProductsRoomEntity(_stmt.getText(_columnIndexOfXmlId))
          // id is not a constructor parameter, so it is set after construction. The stored 64-bit
          // value is narrowed with toInt.
          _item.id = _stmt.getLong(_columnIndexOfId).toInt()
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllById(ids: List<String>): List<FavoriteProductsRoomEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM FavoriteProductsRoomEntity WHERE xmlId IN (")
    // Adds one ? per id, comma separated, so for ids ["a", "b"] the SQL ends in IN (?,?).
    appendPlaceholders(_stringBuilder, ids.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Placeholders are numbered from 1: the first id binds to 1 and the second to 2, in the
        // order they were appended above.
        var _argIndex: Int = 1
        for (_item_1: String in ids) {
          _stmt.bindText(_argIndex, _item_1)
          _argIndex++
        }
        val _columnIndexOfXmlId: Int = getColumnIndexOrThrow(_stmt, "xmlId")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _result: MutableList<FavoriteProductsRoomEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: FavoriteProductsRoomEntity = FavoriteProductsRoomEntity(_stmt.getText(_columnIndexOfXmlId))
          _item.id = _stmt.getLong(_columnIndexOfId).toInt()
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun isExist(xmlId: String): Boolean {
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM FavoriteProductsRoomEntity WHERE xmlId = ?)"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, xmlId)
        // EXISTS returns one row holding 1 or 0. The false branch only covers a step that yields
        // no row.
        if (_stmt.step()) _stmt.getLong(0).toInt() != 0 else false
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteProduct(xmlId: String) {
    val _sql: String = "DELETE FROM FavoriteProductsRoomEntity WHERE xmlId = ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, xmlId)
        // One step runs the DELETE. When no row has this xmlId, nothing changes and no error is
        // raised.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteAll() {
    val _sql: String = "DELETE FROM FavoriteProductsRoomEntity"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object
}
