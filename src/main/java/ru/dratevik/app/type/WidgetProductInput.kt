/*
 * Pairs a product ID with a category path typed as Present, whose value may still be null.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.Optional

data class WidgetProductInput(
  val id: String,
  val categoryPath: Optional.Present<String?>,
)
