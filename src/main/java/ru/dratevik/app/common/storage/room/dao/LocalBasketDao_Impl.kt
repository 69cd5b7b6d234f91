/*
 * Carries out the local basket queries on the given Room database. insert and update use the two
 * adapters built in init, each run in a write transaction. Reads prepare a statement, map its
 * columns by name into LocalBasketRoomEntity and close it in finally. The lookup and the delete by
 * price type and xmlId are handed to LocalBasketStatementLambda instances passed to
 * performBlocking. isChecked is stored as the integer 1 or 0 and reads back as true for any
 * non-zero value.
 */
package ru.dratevik.app.common.storage.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import lorlevo.LocalBasketStatementLambda
import ru.dratevik.app.common.storage.room.entitiies.LocalBasketRoomEntity

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class LocalBasketDao_Impl(
  __db: RoomDatabase,
) : LocalBasketDao {
  val __db: RoomDatabase

  internal val __insertAdapterOfLocalBasketRoomEntity: EntityInsertAdapter<LocalBasketRoomEntity>

  internal val __updateAdapterOfLocalBasketRoomEntity: EntityDeleteOrUpdateAdapter<LocalBasketRoomEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfLocalBasketRoomEntity = object : EntityInsertAdapter<LocalBasketRoomEntity>() {
      // nullif turns an unsaved id of 0 into NULL so the key can be assigned on insert. ABORT
      // makes a conflicting row throw.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `local_basket` (`xmlId`,`priceTypeId`,`count`,`isChecked`,`id`) VALUES (?,?,?,?,nullif(?, 0))"

      protected override fun bind(statement: SQLiteStatement, entity: LocalBasketRoomEntity) {
        statement.bindText(1, entity.xmlId)
        statement.bindLong(2, entity.priceTypeId.toLong())
        statement.bindLong(3, entity.count.toLong())
        val _tmp: Int = if (entity.isChecked) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        statement.bindLong(5, entity.id.toLong())
      }
    }
    this.__updateAdapterOfLocalBasketRoomEntity = object : EntityDeleteOrUpdateAdapter<LocalBasketRoomEntity>() {
      // id is bound twice, once as the new value in SET and once as the WHERE key, so the row
      // keeps its id. OR REPLACE removes any other row that a changed value would clash with on a
      // unique constraint.
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `local_basket` SET `xmlId` = ?,`priceTypeId` = ?,`count` = ?,`isChecked` = ?,`id` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: LocalBasketRoomEntity) {
        statement.bindText(1, entity.xmlId)
        statement.bindLong(2, entity.priceTypeId.toLong())
        statement.bindLong(3, entity.count.toLong())
        val _tmp: Int = if (entity.isChecked) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        statement.bindLong(5, entity.id.toLong())
        statement.bindLong(6, entity.id.toLong())
      }
    }
  }

  public override fun insert(localBasket: LocalBasketRoomEntity) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfLocalBasketRoomEntity.insert(_connection, localBasket)
    }
  }

  public override fun update(localBasket: LocalBasketRoomEntity) {
    // handle runs the UPDATE for this entity. When no row has its id, nothing is written and no
    // error is raised.
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfLocalBasketRoomEntity.handle(_connection, localBasket)
    }
  }

  public override fun getAll(): List<LocalBasketRoomEntity> {
    val _sql: String = "SELECT * FROM local_basket"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfXmlId: Int = getColumnIndexOrThrow(_stmt, "xmlId")
        val _columnIndexOfPriceTypeId: Int = getColumnIndexOrThrow(_stmt, "priceTypeId")
        val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
        val _columnIndexOfIsChecked: Int = getColumnIndexOrThrow(_stmt, "isChecked")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _result: MutableList<LocalBasketRoomEntity> = mutableListOf()
        // Builds one entity per row. All five columns are read into locals, the entity is built
        // from four of them, and id is assigned afterwards because it is not a constructor
        // parameter.
        while (_stmt.step()) {
          val _item: LocalBasketRoomEntity
          val _tmpXmlId: String
          _tmpXmlId = _stmt.getText(_columnIndexOfXmlId)
          val _tmpPriceTypeId: Int
          _tmpPriceTypeId = _stmt.getLong(_columnIndexOfPriceTypeId).toInt()
          val _tmpCount: Int
          _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
          val _tmpIsChecked: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsChecked).toInt()
          // Any non-zero integer reads as true, matching the 1 or 0 written by both adapters.
          _tmpIsChecked = _tmp != 0
          _item = LocalBasketRoomEntity(
            xmlId = _tmpXmlId,
            priceTypeId = _tmpPriceTypeId,
            count = _tmpCount,
            isChecked = _tmpIsChecked,
          )
          _item.id = _stmt.getLong(_columnIndexOfId).toInt()
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up a row by primary key id and xmlId, whereas getByXMLIdAndId filters on priceTypeId.
   * Returns null when no row matches both values.
   */
  public fun getByXmlIdAndId(id: Int, xmlId: String): LocalBasketRoomEntity? {
    val _sql: String = "SELECT * FROM local_basket WHERE id = ? AND xmlId = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, xmlId)
        val _columnIndexOfXmlId: Int = getColumnIndexOrThrow(_stmt, "xmlId")
        val _columnIndexOfPriceTypeId: Int = getColumnIndexOrThrow(_stmt, "priceTypeId")
        val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
        val _columnIndexOfIsChecked: Int = getColumnIndexOrThrow(_stmt, "isChecked")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _result: LocalBasketRoomEntity?
        if (_stmt.step()) {
          val _tmpXmlId: String
          _tmpXmlId = _stmt.getText(_columnIndexOfXmlId)
          val _tmpPriceTypeId: Int
          _tmpPriceTypeId = _stmt.getLong(_columnIndexOfPriceTypeId).toInt()
          val _tmpCount: Int
          _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
          val _tmpIsChecked: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsChecked).toInt()
          _tmpIsChecked = _tmp != 0
          _result = LocalBasketRoomEntity(
            xmlId = _tmpXmlId,
            priceTypeId = _tmpPriceTypeId,
            count = _tmpCount,
            isChecked = _tmpIsChecked,
          )
          _result.id = _stmt.getLong(_columnIndexOfId).toInt()
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the query read-only, outside a transaction, through a LocalBasketStatementLambda built
   * from productId, configId and 0. The untyped result is cast to LocalBasketRoomEntity?.
   */
  public override fun getByXMLIdAndId(configId: Int, productId: String): LocalBasketRoomEntity? =
      performBlocking(__db, true, false, LocalBasketStatementLambda(productId, configId, 0)) as LocalBasketRoomEntity?

  public override fun deleteByXMLIdAndId(configId: Int, xmlId: String) {
    // Runs as a write transaction through a LocalBasketStatementLambda given xmlId, configId and
    // 1, where the lookup above passes 0.
    performBlocking(__db, false, true, LocalBasketStatementLambda(xmlId, configId, 1))
  }

  public override fun deleteAll() {
    val _sql: String = "DELETE FROM local_basket"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getBasketSize(): Int {
    val _sql: String = "SELECT COUNT(xmlId) FROM local_basket"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // COUNT(xmlId) counts rows whose xmlId is not NULL and always yields one row, so an empty
        // basket gives 0 from the query itself. The 0 fallback only covers a step that returns no
        // row.
        if (_stmt.step()) _stmt.getLong(0).toInt() else 0
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object
}
