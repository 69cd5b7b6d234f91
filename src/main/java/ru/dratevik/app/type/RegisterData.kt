package ru.dratevik.app.type

import com.apollographql.apollo3.api.Optional

/**
 * An input object that represents the registration payload
 *
 * @param phone - The mobile number.
 *
 * @param smsCode - The sms code.
 *
 * @param name - The user name.
 */
data class RegisterData(
  val phone: kotlin.String,
  val smsCode: kotlin.String,
  val name: kotlin.String?,
  val confirmRules: kotlin.Boolean = true,
  val oauthUserID: Optional<Any?> = Optional.Absent,
)
