/*
 * Runs the notification queries on the given Room database. The single insert adapter writes all
 * six columns with INSERT OR IGNORE. The other methods prepare their SQL, bind the id where
 * needed, step once or loop over rows, and close the statement in finally. isViewed is stored as 1
 * or 0.
 */
package ru.dratevik.app.common.storage.room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import ru.dratevik.app.common.storage.room.entitiies.NotificationsGalvenorRoomEntity
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class NotificationsGalvenorDao_Impl(
  __db: RoomDatabase,
) : NotificationsGalvenorDao {
  val __db: RoomDatabase

  internal val __insertAdapterOfNotificationsGalvenorRoomEntity: EntityInsertAdapter<NotificationsGalvenorRoomEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfNotificationsGalvenorRoomEntity = object :
        EntityInsertAdapter<NotificationsGalvenorRoomEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `notifications_galvenor_table_name` (`id`,`currentDate`,`title`,`description`,`pushLink`,`isViewed`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: NotificationsGalvenorRoomEntity) {
        // Parameters follow the column order of the INSERT: id, currentDate, title, description,
        // pushLink, then isViewed.
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.currentDate)
        statement.bindText(3, entity.title)
        statement.bindText(4, entity.description)
        statement.bindText(5, entity.pushLink)
        val _tmp: Int = if (entity.isViewed) 1 else 0
        statement.bindLong(6, _tmp.toLong())
      }
    }
  }


  public override fun insert(notification: NotificationsGalvenorRoomEntity) {
    // Runs in a write transaction. An ignored conflict is not an error, so the call returns
    // normally whether or not a row was added.
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfNotificationsGalvenorRoomEntity.insert(_connection, notification)
    }
  }

  public override fun getAll(): List<NotificationsGalvenorRoomEntity> {
    val _sql: String = "SELECT * FROM notifications_galvenor_table_name"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column indexes come from column names, so the mapping holds even if the table's column
        // order differs from the insert's.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCurrentDate: Int = getColumnIndexOrThrow(_stmt, "currentDate")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfPushLink: Int = getColumnIndexOrThrow(_stmt, "pushLink")
        val _columnIndexOfIsViewed: Int = getColumnIndexOrThrow(_stmt, "isViewed")
        val _result: MutableList<NotificationsGalvenorRoomEntity> = mutableListOf()
        while (_stmt.step()) {
          // The constructor takes the columns by position, in the same order the insert writes
          // them, with isViewed true for any non-zero value.
          val _item: NotificationsGalvenorRoomEntity = NotificationsGalvenorRoomEntity(_stmt.getText(_columnIndexOfId),
              _stmt.getText(_columnIndexOfCurrentDate), _stmt.getText(_columnIndexOfTitle),
              _stmt.getText(_columnIndexOfDescription), _stmt.getText(_columnIndexOfPushLink),
              _stmt.getLong(_columnIndexOfIsViewed).toInt() != 0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun setViewed(id: String) {
    val _sql: String = "UPDATE notifications_galvenor_table_name SET isViewed = 1 WHERE id = ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        // Sets isViewed to 1 on the matching row. An unknown id updates nothing, and a second call
        // leaves the value at 1.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun remove(id: String) {
    val _sql: String = "DELETE FROM notifications_galvenor_table_name WHERE id = ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        // One step runs the DELETE. An id that is not in the table leaves the table unchanged.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun clear() {
    val _sql: String = "DELETE FROM notifications_galvenor_table_name"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // With no WHERE clause, every stored notification is removed, whether viewed or not.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object
}
