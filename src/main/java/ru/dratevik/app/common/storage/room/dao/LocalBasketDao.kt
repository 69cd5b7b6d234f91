package ru.dratevik.app.common.storage.room.dao

import androidx.room.Dao

/**
 * Room DAO for the local basket table; it declares no methods.
 */
@Dao
interface LocalBasketDao
