/*
 * Type and selected must be Present, though either may wrap null, while params may also be Absent.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.Optional

data class LoyaltyInput(
  val type: Optional.Present<LoyaltyType?>,
  val selected: Optional.Present<Boolean?>,
  val params: Optional<LoyaltyParamsInput?>,
)
