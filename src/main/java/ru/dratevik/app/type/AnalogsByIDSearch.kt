/*
 * Keys a search by region code and ID, and its paginator type accepts only a present value, never
 * Absent.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.Optional

data class AnalogsByIDSearch(
  val regionCode: String,
  val ID: String,
  val showExpensive: Boolean,
  val paginator: Optional.Present<NewPaginator>,
)
