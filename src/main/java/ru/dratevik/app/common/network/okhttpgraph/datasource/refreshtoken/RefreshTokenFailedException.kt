/*
 * Token refresh failure: an IllegalStateException with no message and an optional cause.
 */
package ru.dratevik.app.common.network.okhttpgraph.datasource.refreshtoken

internal class RefreshTokenFailedException(
    cause: Throwable? = null
) : IllegalStateException(null, cause)
