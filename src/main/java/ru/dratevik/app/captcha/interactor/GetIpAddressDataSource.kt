/*
 * Abstracts looking up the current IP address as a suspend call whose result may be null.
 */
package ru.dratevik.app.captcha.interactor

interface GetIpAddressDataSource {
    suspend operator fun invoke(): String?
}
