/*
 * Holds a session user's profile fields; only email may be null.
 */
package ru.dratevik.app.fragment

data class SessionUserProfile(
  val email: String?,
  val id: String,
  val name: String,
  val phone: String,
  val isEmployeeModeEnable: Boolean,
)
