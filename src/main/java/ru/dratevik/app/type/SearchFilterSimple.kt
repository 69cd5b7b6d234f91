package ru.dratevik.app.type

/**
 * An input object that represents a filter with a singular value
 *
 * @param val - Use value as a filter
 */
data class SearchFilterSimple(
  val id: String,
  val `val`: String,
)
