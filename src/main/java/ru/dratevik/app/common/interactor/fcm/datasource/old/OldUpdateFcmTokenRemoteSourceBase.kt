/*
 * Sends the push token, device id and platform to the backend with a blocking Retrofit call and
 * turns each outcome into success or an exception. execute first refreshes the auth token if
 * needed, then runs the request on the IO dispatcher. It maps HTTP 403 to a VPN error and other
 * codes of 400 and above to a communication error. Otherwise it checks the body's status field,
 * and tryRunOrDefaultSuspend's default lambda converts whatever was thrown into RH.Error before
 * getOrThrow.
 */
package ru.dratevik.app.common.interactor.fcm.datasource.old

import kotlinx.coroutines.withContext
import timber.log.Timber

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.lib.coroutine.DispatcherProvider
import ru.dratevik.app.common.exception.CommunicationClientException
import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.exception.VpnClientException
import ru.dratevik.app.common.exception.DratevikException
import ru.dratevik.app.common.exception.tryRunOrDefaultSuspend
import ru.dratevik.app.common.interactor.fcm.UpdateFcmTokenRemoteSource
import ru.dratevik.app.common.interactor.fcm.datasource.old.model.UpdateFcmTokenRequestEntity
import ru.dratevik.app.common.mapper.toHttpClientHeadersFromOkHttp
import ru.dratevik.app.common.network.okhttp.net.ApiMethods
import ru.dratevik.app.common.network.okhttpgraph.datasource.refreshtoken.NeedUpdateToken

class OldUpdateFcmTokenRemoteSourceBase(
    private val dispatcherProvider: DispatcherProvider,
    private val needUpdateToken: NeedUpdateToken,
    private val mRetrofitService: ApiMethods,
    private val stringProvider: StringProvider
) : UpdateFcmTokenRemoteSource {
    /**
     * These fields only record the last arguments given to execute; the request is built from the
     * parameters, which shadow them inside the method.
     */
    private var token: String = ""
    private var deviceId: String? = null
    private var platform: String = ""
    private var forceUpdate: Boolean = false

    override suspend fun execute(
        token: String,
        deviceId: String?,
        platform: String,
        forceUpdate: Boolean
    ) {
        this.token = token
        this.deviceId = deviceId
        this.platform = platform
        this.forceUpdate = forceUpdate

        // Every failure becomes RH.Error. A non-DratevikException is logged but replaced by a
        // generic error-body message, so the caller never sees its raw text.
        tryRunOrDefaultSuspend(
            defaultValue = { ex ->
                val msg = ex.message ?: ""
                if (ex is DratevikException) {
                    Timber.i(ex, msg)
                    return@tryRunOrDefaultSuspend RH.Error(ex)
                } else {
                    // Wrapping keeps the original throwable as the logged cause while msg still
                    // comes from it.
                    val e =
                        Exception(ex)
                    Timber.i(e, msg)
                    return@tryRunOrDefaultSuspend RH.Error(
                        DratevikException(
                            stringProvider.getString(R.string.error_response_body)
                        )
                    )
                }
            }
        ) {
            // Runs before the request is built, so any token refresh finishes before
            // updateDeviceToken is sent.
            needUpdateToken.refreshIfNeeded(false)
            // The Retrofit execute() call blocks, so it runs on the IO dispatcher; the status
            // checks below throw inside this block before any response is returned.
            val response = withContext(dispatcherProvider.ioDispatcher) {
                mRetrofitService.updateDeviceToken(
                    UpdateFcmTokenRequestEntity(
                        forceUpdate,
                        token,
                        deviceId,
                        platform
                    )
                ).execute().also { response ->
                    when {
                        // Checked before the general 400-and-above branch, so 403 gives
                        // VpnClientException and 404 gives CommunicationClientException. Codes
                        // below 400 reach the body checks.
                        response.raw().code == 403 -> {
                            throw VpnClientException(
                                message = stringProvider.getString(R.string.vpn_err_msg),
                                headers = response.raw().headers.toHttpClientHeadersFromOkHttp()
                            )
                        }

                        response.raw().code >= 400 -> {
                            throw CommunicationClientException(
                                message = stringProvider.getString(R.string.communication_err_msg),
                                httpCode = response.raw().code,
                                headers = response.raw().headers.toHttpClientHeadersFromOkHttp()
                            )
                        }
                    }

                }

            }
            val data = response.body()

            val status = data?.status
            val msg = data?.message
            // Case is ignored, so "e_auth" matches too. A null body makes status null, so that
            // case falls through to the next branch.
            if (status?.startsWith("E_", ignoreCase = true) == true) {
                throw DratevikException(status, msg)
            } else if (data == null) {
                // The HTTP code becomes the exception's first argument, for example "200" when a
                // successful response has no body.
                throw DratevikException(
                    response.raw().code.toString(),
                    stringProvider.getString(R.string.error_response_body)
                )
            } else
                return@tryRunOrDefaultSuspend RH.Success(data)
        }.getOrThrow()
    }
}
