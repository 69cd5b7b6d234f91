/*
 * Holds three required strings: transaction channel, transaction action and tariff code.
 */
package ru.dratevik.app.fragment

data class AdmitadCountersFragment(
  val transactionChannel: String,
  val transactionAction: String,
  val tariffCode: String,
)
