/*
 * Holds five required string fields, none of them nullable.
 */
package ru.dratevik.app.fragment

data class PromoCodeFragment(
  val id: String,
  val title: String,
  val description: String,
  val value: String,
  val expirationDate: String
)
