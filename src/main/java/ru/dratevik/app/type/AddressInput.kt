package ru.dratevik.app.type

import com.apollographql.apollo3.api.Optional

/**
 * The extra fields take Optional<String?>, so any value type reaches serialization unchecked.
 */
data class AddressInput(
  val formattedAddress: String,
  val entrance: Optional<String?>,
  val office: Optional<String?>,
  val floor: Optional<String?>,
  val comment: Optional<String?>,
)
