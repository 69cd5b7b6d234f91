/*
 * Declares a Room DAO for the pharmacy basket with no operations.
 */
package ru.dratevik.app.common.storage.room.dao

import androidx.room.Dao

@Dao
interface PharmacysBasketDao
