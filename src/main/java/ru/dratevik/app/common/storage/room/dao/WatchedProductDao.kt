package ru.dratevik.app.common.storage.room.dao

import androidx.room.Dao

/**
 * Room DAO for watched products; it declares no query methods.
 */
@Dao
interface WatchedProductDao
