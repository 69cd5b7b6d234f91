/*
 * Shared token refresh settings; the timeout is five seconds, held as 5000 milliseconds.
 */
@file:JvmName("NeedUpdateTokenKt")

package ru.dratevik.app.common.network.okhttpgraph.datasource.refreshtoken

import kotlin.time.Duration.Companion.seconds

val tokenRefreshTimeout: Long = 5.seconds.inWholeMilliseconds

val tokenRefreshRetryTime: Int = 0
