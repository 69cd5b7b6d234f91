package ru.dratevik.app.type

import com.apollographql.apollo3.api.Optional

/**
 * An input object that represents a filters in search request
 *
 * @param lists - A list of list filters
 *
 * @param ranges - A list of range filters
 *
 * @param simple - A list of simple filters
 *
 * @param toggles - A list of toggle filters
 */
data class SearchFilters(
  val lists: Optional<List<SearchFilterList>?> = Optional.Absent,
  val ranges: Optional<List<SearchFilterRange>?> = Optional.Absent,
  val simple: Optional<List<SearchFilterSimple>?> = Optional.Absent,
  val toggles: Optional<List<SearchFilterToggle>?> = Optional.Absent,
)
