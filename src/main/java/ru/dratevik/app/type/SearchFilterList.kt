package ru.dratevik.app.type

/**
 * An input object that represents an applied filter with a lists of parameters
 *
 * @param id - Unique filter id
 *
 * @param vals - Use a list of values as a filter
 */
data class SearchFilterList(
  val id: String,
  val vals: List<String>,
)
