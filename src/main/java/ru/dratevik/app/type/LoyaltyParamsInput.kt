/*
 * Holds loyalty choices for a GraphQL input; each Optional field is either Absent, and so left out
 * of the request, or Present with a value or null. Equality and hashing compare all four fields.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.Optional

class LoyaltyParamsInput(
  val selected: Optional<Boolean?>,
  val code: Optional<String?> = Optional.Absent,
) {
  /**
   * No constructor parameter sets this field or amount, so both stay Absent.
   */
  val balance: Optional<BalanceType?> = Optional.Absent

  val amount: Optional<Int?> = Optional.Absent

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LoyaltyParamsInput) return false

    if (selected != other.selected) return false
    if (code != other.code) return false
    if (balance != other.balance) return false
    if (amount != other.amount) return false

    return true
  }

  override fun hashCode(): Int {
    var result = selected.hashCode()
    result = 31 * result + code.hashCode()
    result = 31 * result + balance.hashCode()
    result = 31 * result + amount.hashCode()
    return result
  }

  override fun toString(): String =
      "LoyaltyParamsInput(selected=$selected, code=$code, balance=$balance, amount=$amount)"
}
