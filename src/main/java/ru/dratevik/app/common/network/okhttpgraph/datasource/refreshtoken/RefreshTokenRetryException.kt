package ru.dratevik.app.common.network.okhttpgraph.datasource.refreshtoken

/**
 * The cause is the failure of the attempt, null when the response carried neither data nor errors.
 */
internal class RefreshTokenRetryException(
    message: String,
    cause: Throwable?,
) : Exception(message, cause)
