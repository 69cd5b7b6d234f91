/*
 * Gives one string value per filter id; backticks allow the keyword val as a name.
 */
package ru.dratevik.app.type

data class ProductSearchFilterSimple(
  val id: String,
  val `val`: String,
)
