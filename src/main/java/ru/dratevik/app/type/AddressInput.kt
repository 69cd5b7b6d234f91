package ru.dratevik.app.type

import com.apollographql.apollo3.api.Optional

/**
 * The extra fields take Optional<Any?>, so any value type reaches serialization unchecked.
 */
data class AddressInput(
  val formattedAddress: String,
  val entrance: Optional<Any?>,
  val office: Optional<Any?>,
  val floor: Optional<Any?>,
  val comment: Optional<Any?>,
)
