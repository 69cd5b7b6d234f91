/*
 * Defines one minute in milliseconds, which equals 60000.
 */
package ru.dratevik.app.common.network.okhttpgraph.datasource

import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal val oneMinute = 1.toDuration(DurationUnit.MINUTES).inWholeMilliseconds
