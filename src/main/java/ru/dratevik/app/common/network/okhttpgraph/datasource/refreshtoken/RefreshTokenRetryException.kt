package ru.dratevik.app.common.network.okhttpgraph.datasource.refreshtoken

/**
 * Both message and cause are required, so a retry always records what failed.
 */
internal class RefreshTokenRetryException(
    message: String,
    cause: Throwable,
) : Exception(message, cause)
