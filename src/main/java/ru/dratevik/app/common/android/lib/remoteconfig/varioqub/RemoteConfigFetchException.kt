/*
 * Defines an exception type that carries only a message string.
 */
package ru.dratevik.app.common.android.lib.remoteconfig.varioqub

internal class RemoteConfigFetchException(message: String) : Exception(message)
