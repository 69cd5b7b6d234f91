/*
 * Names the payment type for an order input; value equality and hashing cover both type and email.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.Optional

class PaymentInput(
  /** Тип оплаты заказа */
  val type: PaymentType,
) {
  /** Email для ссылки на оплату картой */
  val email: Optional<String?> = Optional.Absent

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PaymentInput) return false

    if (type != other.type) return false
    if (email != other.email) return false

    return true
  }

  /**
   * Combines type and then email with the factor 31, in the same order as equals, so equal inputs
   * hash alike.
   */
  override fun hashCode(): Int {
    var result = type.hashCode()
    result = 31 * result + email.hashCode()
    return result
  }

  override fun toString(): String = "PaymentInput(type=$type, email=$email)"
}
