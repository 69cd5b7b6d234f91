package ru.dratevik.app.common.storage.room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import ru.dratevik.app.common.storage.room.entitiies.NotifyEntity

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class NotifyProductDao_Impl(
  __db: RoomDatabase,
) : NotifyProductDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfNotifyEntity: EntityInsertAdapter<NotifyEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfNotifyEntity = object : EntityInsertAdapter<NotifyEntity>() {
      // nullif writes an id of 0 as NULL. Any other id is inserted as given, and OR ABORT throws
      // if it conflicts.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `NotifyEntity` (`notifyId`,`xmlId`,`toPhone`,`toEmail`,`id`) VALUES (?,?,?,?,nullif(?, 0))"

      protected override fun bind(statement: SQLiteStatement, entity: NotifyEntity) {
        // notifyId is an Int widened to Long for binding.
        statement.bindLong(1, entity.notifyId.toLong())
        statement.bindText(2, entity.xmlId)
        val _tmp: Int = if (entity.isVisible) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmp_1: Int = if (entity.isRead) 1 else 0
        statement.bindLong(4, _tmp_1.toLong())
        statement.bindLong(5, entity.id)
      }
    }
  }

  public companion object
}
