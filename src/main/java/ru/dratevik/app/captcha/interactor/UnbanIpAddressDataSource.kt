/*
 * Abstracts a suspend call that submits a token for unbanning and reports the outcome as a
 * Boolean.
 */
package ru.dratevik.app.captcha.interactor

interface UnbanIpAddressDataSource {
    suspend operator fun invoke(token: String): Boolean
}
