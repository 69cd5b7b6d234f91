/*
 * Private IllegalStateException holding a message and cause, usable only within this file.
 */
package ru.dratevik.app.common.network.common.updatefcm

private class GetFcmTokenException(
    message: String,
    cause: Throwable,
) : IllegalStateException(message, cause)
