package ru.dratevik.app.common.storage.room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import ru.dratevik.app.common.storage.room.entitiies.WatchedProductEntity

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class WatchedProductDao_Impl(
  __db: RoomDatabase,
) : WatchedProductDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfWatchedProductEntity: EntityInsertAdapter<WatchedProductEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfWatchedProductEntity = object : EntityInsertAdapter<WatchedProductEntity>()
        {
      // nullif writes an id of 0 as NULL. Any other id is inserted as given, and OR ABORT throws
      // if it conflicts.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `WatchedProductEntity` (`xmlId`,`id`) VALUES (?,nullif(?, 0))"

      protected override fun bind(statement: SQLiteStatement, entity: WatchedProductEntity) {
        statement.bindText(1, entity.xmlId)
        statement.bindLong(2, entity.id)
      }
    }
  }

  public companion object
}
