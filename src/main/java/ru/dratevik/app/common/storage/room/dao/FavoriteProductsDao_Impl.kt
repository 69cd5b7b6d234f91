package ru.dratevik.app.common.storage.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import ru.dratevik.app.common.storage.room.entitiies.FavoriteProductsRoomEntity

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class FavoriteProductsDao_Impl(
  __db: RoomDatabase,
) : FavoriteProductsDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfFavoriteProductsRoomEntity: EntityInsertAdapter<FavoriteProductsRoomEntity>

  private val __deleteAdapterOfFavoriteProductsRoomEntity: EntityDeleteOrUpdateAdapter<FavoriteProductsRoomEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfFavoriteProductsRoomEntity = object :
        EntityInsertAdapter<FavoriteProductsRoomEntity>() {
      // nullif(?, 0) writes an id of 0 as NULL, so a new entity does not store 0 as its id. Any
      // other id is inserted as given, and OR ABORT throws on a constraint conflict.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `FavoriteProductsRoomEntity` (`xmlId`,`id`) VALUES (?,nullif(?, 0))"

      protected override fun bind(statement: SQLiteStatement, entity: FavoriteProductsRoomEntity) {
        statement.bindText(1, entity.xmlId)
        statement.bindLong(2, entity.id)
      }
    }
    this.__deleteAdapterOfFavoriteProductsRoomEntity = object :
        EntityDeleteOrUpdateAdapter<FavoriteProductsRoomEntity>() {
      // Matches on id alone; xmlId is not compared.
      protected override fun createQuery(): String =
          "DELETE FROM `FavoriteProductsRoomEntity` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FavoriteProductsRoomEntity) {
        statement.bindLong(1, entity.id)
      }
    }
  }

  public companion object
}
