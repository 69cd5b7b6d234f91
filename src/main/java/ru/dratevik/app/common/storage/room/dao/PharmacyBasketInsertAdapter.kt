/*
 * Holds the insert SQL for pharmacy_basket_table, which writes hashCode and data with INSERT OR
 * IGNORE so that a row clashing with a stored key is skipped. bind sets hashCode as the first
 * parameter.
 */
package ru.dratevik.app.common.storage.room.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import ru.dratevik.app.common.storage.room.entitiies.PharmacyBasketEntity

internal class PharmacyBasketInsertAdapter : EntityInsertAdapter<PharmacyBasketEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR IGNORE INTO `pharmacy_basket_table` (`hashCode`,`data`) VALUES (?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: PharmacyBasketEntity) {
    statement.bindText(1, entity.hashCode)
    // The data column cannot be bound; binding always fails here.
    throw NullPointerException()
  }
}
