/*
 * Holds three nullable notification flags: email, sms and push.
 */
package ru.dratevik.app.fragment

data class NotifyGraphFragment(
  val email: Boolean?,
  val sms: Boolean?,
  val push: Boolean?
)
