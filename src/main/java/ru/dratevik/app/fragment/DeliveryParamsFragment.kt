/*
 * Holds delivery details and the receiver's name and phone, all as non-null strings.
 */
package ru.dratevik.app.fragment

data class DeliveryParamsFragment(
  val address: String,
  val comment: String,
  val dateText: String,
  val receiver: Receiver
) {
  data class Receiver(
    val name: String,
    val phone: String
  )
}
