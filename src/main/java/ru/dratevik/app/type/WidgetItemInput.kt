/*
 * Describes one widget by alias; products and query have no defaults and must be given, while the
 * other Optionals default to Absent.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.Optional

data class WidgetItemInput(
  val alias: WidgetAlias,
  val products: Optional<List<WidgetProductInput>?>,
  val query: Optional<String?>,
  val categoryIDs: Optional<List<String>?> = Optional.Absent,
  val categoryPath: Optional<String?> = Optional.Absent,
  val productIDs: Optional<List<String>?> = Optional.Absent,
)
