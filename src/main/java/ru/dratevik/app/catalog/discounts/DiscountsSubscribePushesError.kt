/*
 * Exception type that only carries the given Throwable as its cause.
 */
package ru.dratevik.app.catalog.discounts

internal class DiscountsSubscribePushesError(cause: Throwable) : Exception(cause)
