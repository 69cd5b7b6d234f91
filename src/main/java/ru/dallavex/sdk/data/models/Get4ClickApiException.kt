/*
 * An internal exception type that adds no message, cause or members of its own.
 */
package ru.dallavex.sdk.data.models

internal class Get4ClickApiException : Exception()
