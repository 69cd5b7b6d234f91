/*
 * Internal Exception subclass that carries only an optional message and no cause.
 */
package ru.dratevik.app.common.network.okhttpgraph.datasource.refreshtoken

internal class RefreshTokenLogoutException(
    message: String? = null
) : Exception(message)
