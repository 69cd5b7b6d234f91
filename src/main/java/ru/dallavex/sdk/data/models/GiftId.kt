/*
 * An internal abstract base type with no members, left entirely for subclasses to define.
 */
package ru.dallavex.sdk.data.models

internal abstract class GiftId
