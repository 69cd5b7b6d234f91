/*
 * Holds the page number and page size; either may be Absent to leave it out.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.Optional

data class NewPaginator(
  val page: Optional<Int?>,
  val perPage: Optional<Int?>,
)
