package ru.dratevik.app.common.storage.room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import ru.dratevik.app.common.storage.room.entitiies.NotificationsGalvenorRoomEntity

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class NotificationsGalvenorDao_Impl(
  __db: RoomDatabase,
) : NotificationsGalvenorDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfNotificationsGalvenorRoomEntity: EntityInsertAdapter<NotificationsGalvenorRoomEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfNotificationsGalvenorRoomEntity = object :
        EntityInsertAdapter<NotificationsGalvenorRoomEntity>() {
      // OR IGNORE skips a row that breaks a uniqueness constraint without an error. An already
      // stored row is kept as it is, including its isViewed flag.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `notifications_galvenor_table_name` (`id`,`currentDate`,`title`,`description`,`pushLink`,`isViewed`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: NotificationsGalvenorRoomEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.currentDate)
        statement.bindText(3, entity.title)
        statement.bindText(4, entity.description)
        statement.bindText(5, entity.pushLink)
        // isViewed is stored as 1 or 0.
        val _tmp: Int = if (entity.isViewed) 1 else 0
        statement.bindLong(6, _tmp.toLong())
      }
    }
  }

  public companion object
}
