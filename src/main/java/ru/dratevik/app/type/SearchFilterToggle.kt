package ru.dratevik.app.type

/**
 * An input object that represents a filter with a boolean value
 *
 * @param id - Unique filter id
 */
data class SearchFilterToggle(
  val id: String,
  val `val`: Boolean = true,
)
