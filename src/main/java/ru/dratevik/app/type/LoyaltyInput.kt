package ru.dratevik.app.type

import com.apollographql.apollo3.api.Optional

/**
 * Absent omits a field; Present(null) sends null, which is not the same thing.
 */
data class LoyaltyInput(
  val type: Optional<CartLoyaltyCodeType?>,
  val selected: Optional<Boolean?>,
  val params: Optional<String?>,
)
