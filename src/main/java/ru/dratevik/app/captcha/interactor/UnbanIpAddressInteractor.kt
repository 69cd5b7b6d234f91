/*
 * Exposes one suspend check that maps an IP address to an IpCheck outcome.
 */
package ru.dratevik.app.captcha.interactor

interface UnbanIpAddressInteractor {
    suspend fun checkIpAddress(ipAddress: String): IpCheck
}
