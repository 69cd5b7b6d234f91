package ru.dratevik.app.type

/**
 * An input object that represents an selected filter with a range value
 *
 * @param id - Unique filter id
 *
 * @param min - The minimum value in the range
 *
 * @param max - Maximum value in the range
 */
data class SearchFilterRange(
  val id: String,
  val min: kotlin.Double,
  val max: kotlin.Double,
)
