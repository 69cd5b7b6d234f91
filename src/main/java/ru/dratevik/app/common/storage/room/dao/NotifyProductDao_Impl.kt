/*
 * Runs the notification request queries on the given Room database. Inserts go through one adapter
 * using INSERT OR ABORT, so a conflicting row throws. For insertAll, that conflict rolls back the
 * whole list. getByXmlId rebuilds a row through the NotifyEntity constructor and then sets id.
 */
package ru.dratevik.app.common.storage.room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import ru.dratevik.app.common.storage.room.entitiies.NotifyEntity
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class NotifyProductDao_Impl(
  __db: RoomDatabase,
) : NotifyProductDao {
  val __db: RoomDatabase

  internal val __insertAdapterOfNotifyEntity: EntityInsertAdapter<NotifyEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfNotifyEntity = object : EntityInsertAdapter<NotifyEntity>() {
      // nullif stores an id of 0 as NULL so the key can be assigned on insert.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `NotifyEntity` (`notifyId`,`xmlId`,`toPhone`,`toEmail`,`id`) VALUES (?,?,?,?,nullif(?, 0))"

      protected override fun bind(statement: SQLiteStatement, entity: NotifyEntity) {
        // Entity fields go to columns with different names: type to notifyId, isVisible to toPhone
        // and isRead to toEmail, with each boolean stored as 1 or 0.
        statement.bindLong(1, entity.type.toLong())
        statement.bindText(2, entity.xmlId)
        val _tmp: Int = if (entity.isVisible) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmp_1: Int = if (entity.isRead) 1 else 0
        statement.bindLong(4, _tmp_1.toLong())
        statement.bindLong(5, entity.id.toLong())
      }
    }
  }


  public override fun insert(product: NotifyEntity) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfNotifyEntity.insert(_connection, product)
    }
  }

  public override fun insertAll(products: List<NotifyEntity>) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfNotifyEntity.insert(_connection, products)
    }
  }

  public override fun getByXmlId(xmlId: String): NotifyEntity? {
    val _sql: String = "SELECT * FROM notifyentity WHERE xmlId = ? LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, xmlId)
        val _columnIndexOfNotifyId: Int = getColumnIndexOrThrow(_stmt, "notifyId")
        val _columnIndexOfXmlId: Int = getColumnIndexOrThrow(_stmt, "xmlId")
        val _columnIndexOfToPhone: Int = getColumnIndexOrThrow(_stmt, "toPhone")
        val _columnIndexOfToEmail: Int = getColumnIndexOrThrow(_stmt, "toEmail")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        // Starts as null and stays null when no row has this xmlId. Because of LIMIT 1, only the
        // first matching row is ever read.
        var _result: NotifyEntity? = null
        if (_stmt.step()) {
          // Columns are passed by position in the constructor order notifyId, xmlId, toPhone,
          // toEmail, which reverses the insert mapping, so the same fields come back.
          val _item: NotifyEntity = NotifyEntity(_stmt.getLong(_columnIndexOfNotifyId).toInt(), _stmt.getText(_columnIndexOfXmlId),
              _stmt.getLong(_columnIndexOfToPhone).toInt() != 0, _stmt.getLong(_columnIndexOfToEmail).toInt() != 0)
          _item.id = _stmt.getLong(_columnIndexOfId).toInt()
          _result = _item
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteById(notifyId: Int) {
    val _sql: String = "DELETE FROM notifyentity WHERE notifyId LIKE ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // notifyId is bound as an integer, and each row whose notifyId matches is deleted.
        _stmt.bindLong(1, notifyId.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun clear() {
    val _sql: String = "DELETE FROM notifyentity"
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
