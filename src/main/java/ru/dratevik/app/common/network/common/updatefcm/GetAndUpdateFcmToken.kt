/*
 * A use-case contract invoked as a function. It returns Unit, so callers get no token back.
 */
package ru.dratevik.app.common.network.common.updatefcm

interface GetAndUpdateFcmToken {
    suspend operator fun invoke()
}
