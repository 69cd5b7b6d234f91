package ru.dratevik.app.common.storage.room.dao

import androidx.room.Dao

/**
 * Room DAO for pharmacy search history; it declares no query methods.
 */
@Dao
interface SearchPharmacyHistoryDao
