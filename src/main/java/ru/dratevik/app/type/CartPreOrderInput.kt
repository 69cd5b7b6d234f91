package ru.dratevik.app.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field except step defaults to Absent and is left out of the request; step has no default,
 * so callers must always pass it.
 */
data class CartPreOrderInput(
  val id: String,
  val regionId: String,
  val receiveType: Optional<CartSellerTypeInput?> = Optional.Absent,
  val items: Optional<List<CartItemInput>?> = Optional.Absent,
  val pharmacyId: Optional<String?> = Optional.Absent,
  val delivery: Optional<DeliveryInput?> = Optional.Absent,
  val payment: Optional<PaymentType?> = Optional.Absent,
  val loyalty: Optional<LoyaltyInput?> = Optional.Absent,
  val step: Optional<CartPreOrderStepType?>,
)
