/*
 * Delivery details in which every field is Optional: Absent leaves the field out of the request,
 * while Present(null) sends an explicit null. Entrance, office, floor and comment appear both here
 * and inside AddressInput.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.Optional

data class DeliveryInput(
  val recipientName: Optional<String?>,
  val recipientPhone: Optional<String?>,
  val address: Optional<AddressInput?>,
  val entrance: Optional<String?>,
  val office: Optional<String?>,
  val floor: Optional<String?>,
  val comment: Optional<String?>,
  val addressId: Optional<String?>,
  val dateId: Optional<String?>,
  val intervalId: Optional<String?>,
  val tariffId: Optional<Int?>,
)
