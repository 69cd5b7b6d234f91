/*
 * Pre-order input for a cart in a region, where every optional part except step defaults to
 * Optional.Absent and so is left out of the request unless set. Step has no default and must
 * always be passed, even as Absent.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.Optional

data class CartPreOrderInput(
  val id: String,
  val regionId: String,
  val receiveType: Optional<ReceiveType?> = Optional.Absent,
  val items: Optional<List<CartItemInput>?> = Optional.Absent,
  val pharmacyId: Optional<String?> = Optional.Absent,
  val delivery: Optional<DeliveryInput?> = Optional.Absent,
  val payment: Optional<PaymentInput?> = Optional.Absent,
  val loyalty: Optional<LoyaltyInput?> = Optional.Absent,
  val step: Optional<StepOrderType?>,
)
