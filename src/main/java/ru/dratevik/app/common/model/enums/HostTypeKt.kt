/*
 * Parses a host name string by exact, case-sensitive match; any other value, such as "dev",
 * becomes PROD.
 */
package ru.dratevik.app.common.model.enums

fun String.toHostType() = when (this) {
    "DEV" -> HostType.DEV
    "GODEV" -> HostType.GODEV
    "STAGE" -> HostType.STAGE
    "TEMP" -> HostType.TEMP
    "MKDEV" -> HostType.MKDEV
    "QATEST" -> HostType.QATEST
    else -> HostType.PROD
}
