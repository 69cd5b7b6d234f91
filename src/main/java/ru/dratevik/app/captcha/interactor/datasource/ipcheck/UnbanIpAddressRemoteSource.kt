/*
 * Posts a token to the unban API's checkIp call on the IO dispatcher and reports only whether the
 * server answered with a success status.
 */
package ru.dratevik.app.captcha.interactor.datasource.ipcheck

import kotlinx.coroutines.withContext

import ru.dratevik.app.captcha.interactor.UnbanIpAddressDataSource
import ru.dratevik.app.captcha.interactor.datasource.ipcheck.model.IpCheckRequestEntity
import ru.dratevik.app.common.android.lib.coroutine.DispatcherProvider
import ru.dratevik.app.common.network.okhttp.net.UnbanApiMethods

class UnbanIpAddressRemoteSource(
    private val dispatcherProvider: DispatcherProvider,
    private val unbanApiMethods: UnbanApiMethods
) : UnbanIpAddressDataSource {

    override suspend operator fun invoke(token: String): Boolean = withContext(dispatcherProvider.ioDispatcher) {
        // Wrapping the token lets Gson write it as the token field of the request body.
        val entity = IpCheckRequestEntity(token)
        // The response body is ignored, and an exception from checkIp reaches the caller instead
        // of turning into false.
        return@withContext unbanApiMethods.checkIp(entity).isSuccessful
    }
}
