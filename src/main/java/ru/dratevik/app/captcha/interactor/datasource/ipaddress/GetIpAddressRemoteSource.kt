/*
 * Asks the unban API for an IP address on the IO dispatcher and returns the ip field from the
 * response body.
 */
package ru.dratevik.app.captcha.interactor.datasource.ipaddress

import kotlinx.coroutines.withContext

import ru.dratevik.app.captcha.interactor.GetIpAddressDataSource
import ru.dratevik.app.common.android.lib.coroutine.DispatcherProvider
import ru.dratevik.app.common.network.okhttp.net.UnbanApiMethods

class GetIpAddressRemoteSource(
    private val dispatcherProvider: DispatcherProvider,
    private val unbanApiMethods: UnbanApiMethods,
) : GetIpAddressDataSource {

    override suspend operator fun invoke(): String? = withContext(dispatcherProvider.ioDispatcher) {
        // Yields null when the response has no body; exceptions thrown by getIp are not caught
        // here.
        unbanApiMethods.getIp().body()?.getIp()
    }
}
