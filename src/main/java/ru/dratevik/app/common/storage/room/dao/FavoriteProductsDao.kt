package ru.dratevik.app.common.storage.room.dao

import androidx.room.Dao

/**
 * Room DAO for favourite products; it declares no query methods.
 */
@Dao
interface FavoriteProductsDao
