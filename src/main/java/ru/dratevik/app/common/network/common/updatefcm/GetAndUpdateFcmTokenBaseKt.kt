/*
 * Ten-minute refresh window and fifteen-second per-failure retry step for rate-limiting the token
 * update.
 */
package ru.dratevik.app.common.network.common.updatefcm

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

val refreshInterval: Duration = 10.minutes

val retryDelay: Duration = 15.seconds
