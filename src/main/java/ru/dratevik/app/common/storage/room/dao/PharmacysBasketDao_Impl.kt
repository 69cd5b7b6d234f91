/*
 * Implements the pharmacy basket DAO, which declares nothing to implement.
 */
package ru.dratevik.app.common.storage.room.dao

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class PharmacysBasketDao_Impl : PharmacysBasketDao {
  public companion object
}
