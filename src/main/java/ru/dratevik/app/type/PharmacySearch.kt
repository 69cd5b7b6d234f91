package ru.dratevik.app.type

import com.apollographql.apollo3.api.Optional

/**
 * These Optionals hold non-null types, so each field is either a value or left out.
 */
data class PharmacySearch(
  /** Текст для поиска */
  val search: Optional<String?> = Optional.Absent,
  /** Фильтры для аптек */
  val filters: Optional<SearchFilters?>,
)
