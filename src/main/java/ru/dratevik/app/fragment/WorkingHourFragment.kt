/*
 * Holds one working-hour entry as three required strings: name, open and close.
 */
package ru.dratevik.app.fragment

data class WorkingHourFragment(
  val name: String,
  val open: String,
  val close: String
)
