/*
 * Holds the loyalty program result as an optional info object. That object combines balances, a
 * summary balance and the loyalty info fragment, and each balance wraps a balance fragment.
 */
package ru.dratevik.app.fragment

import java.util.ArrayList

data class LoyaltyProgramFragment(
  val info: Info?,
) {
  data class Info(
    val __typename: String,
    val balances: ArrayList<Balance>,
    val summaryBalance: SummaryBalance,
    val loyaltyInfoFragment: LoyaltyInfoFragment,
  )

  data class Balance(
    val __typename: String,
    val balanceFragment: BalanceFragment,
  )

  data class SummaryBalance(
    val __typename: String,
    val balanceFragment: BalanceFragment,
  )
}
