/*
 * Base for client-side failures, built through DratevikException's message-and-cause constructor.
 */
package ru.dratevik.app.common.exception

open class ClientException(
    message: String? = null,
    cause: Throwable? = null,
) : DratevikException(message = message, cause = cause)
