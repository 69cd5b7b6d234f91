/*
 * Holds the required device token; the three Optional fields have no defaults, so callers must
 * pass Absent or Present for each.
 */
package ru.dratevik.app.type

import com.apollographql.apollo3.api.Optional

data class UpdateDeviceTokenInput(
  val deviceToken: String,
  val galvenorDeviceUUID: Optional<String?>,
  val oldDeviceToken: Optional<String?>,
  val isHuaweiService: Optional<Boolean?>,
)
