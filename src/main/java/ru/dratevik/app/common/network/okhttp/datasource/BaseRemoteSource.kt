/*
 * Runs one remote call for a subclass and turns its outcome into an RH result. Before each call
 * execute updates the FCM token and refreshes the auth token if needed, then runs the subclass's
 * createRequest and makeNetworkRequest on the IO dispatcher. It maps HTTP codes and body status
 * codes to typed exceptions, and retries once after a forced token refresh when the status
 * contains E_12. Every failure is passed to handleError and then returned as RH.Error instead of
 * being thrown.
 */
package ru.dratevik.app.common.network.okhttp.datasource

import java.io.IOException
import java.net.HttpURLConnection
import kotlinx.coroutines.withContext
import okhttp3.Headers
import retrofit2.Response
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.lib.coroutine.DispatcherProvider
import ru.dratevik.app.common.exception.AuthException
import ru.dratevik.app.common.exception.BanClientException
import ru.dratevik.app.common.exception.CommunicationClientException
import ru.dratevik.app.common.exception.NetworkClientException
import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.exception.VpnClientException
import ru.dratevik.app.common.exception.DratevikException
import ru.dratevik.app.common.mapper.toHttpClientHeadersFromOkHttp
import ru.dratevik.app.common.network.common.updatefcm.GetAndUpdateFcmToken
import ru.dratevik.app.common.network.okhttp.datasource.module.BaseResponseEntity
import ru.dratevik.app.common.network.okhttp.datasource.module.EmptyBaseRemoteEntity
import ru.dratevik.app.common.network.okhttpgraph.datasource.refreshtoken.NeedUpdateToken
import timber.log.Timber

abstract class BaseRemoteSource<RequestEntity : Any, ResponseEntity : Any>(
    baseRemoteSourceFacade: BaseRemoteSourceFacade,
) {

    /**
     * The three fields below are copied from the facade once, at construction.
     */
    private val dispatcherProvider = baseRemoteSourceFacade.dispatcherProvider
    private val strings = baseRemoteSourceFacade.strings
    private val needUpdateToken = baseRemoteSourceFacade.needUpdateToken

    private val getAndUpdateFcmToken = baseRemoteSourceFacade.getAndUpdateFcmToken

    /**
     * Вернуть retrofit объект
     */
    abstract fun makeNetworkRequest(request: RequestEntity): Response<out ResponseEntity?>

    /**
     * Called with every caught exception before execute returns RH.Error.
     */
    abstract fun handleError(exception: Exception)

    /**
     * Called again for the E_12 retry, so each attempt sends a freshly built request.
     */
    abstract fun createRequest(): RequestEntity

    /**
     * Checks run in order: 401, 403 with the ban header, any other 403, then codes of 400 and
     * above, then a null body, then E_12, then checkReply.
     */
    suspend fun execute(): RH<ResponseEntity> {
        return try {
            getAndUpdateFcmToken()
            needUpdateToken.refreshIfNeeded(force = false)
            // makeNetworkRequest returns a Retrofit Response directly rather than suspending, so
            // it is wrapped in the IO dispatcher.
            val response = withContext(dispatcherProvider.ioDispatcher) { makeNetworkRequest(createRequest()) }

            val raw = response.raw()
            val encapsulatedMsg = response.message()
            val headers = response.headers()
            val httpCode = response.code()
            val data = response.body()
            // A body that is not a BaseResponseEntity leaves apiReplyCode null, which skips the
            // E_12 retry.
            val entity = data as? BaseResponseEntity<*>
            val apiReplyCode = entity?.status
            val requestUrl = raw.request.url

            if(httpCode == HttpURLConnection.HTTP_UNAUTHORIZED){
                throw AuthException()
            }
            if (httpCode == HttpURLConnection.HTTP_FORBIDDEN && isBanned(headers)) {
                throw BanClientException(requestUrl.toString(), headers.toHttpClientHeadersFromOkHttp(), null, encapsulatedMsg)
            }
            if (httpCode == HttpURLConnection.HTTP_FORBIDDEN) {
                // throwVpnError returns Nothing, so a 403 never reaches the 400-and-above check.
                throwVpnError(response)
            }
            if (httpCode >= HttpURLConnection.HTTP_BAD_REQUEST) {
                throwCommunicationError(response)
            }
            // For example, an empty 204 reply throws with code "204" and the server's message, or
            // the generic error text if that message is empty.
            if (data == null) {
                throw DratevikException(
                    code = "$httpCode",
                    message = encapsulatedMsg.ifEmpty { strings.getString(R.string.error) }
                )
            } else {
                // The match is a substring check, so a status such as "E_123" also triggers the
                // retry.
                if (apiReplyCode?.contains("E_12") == true) {
                    return replaceMakeNetworkRequest(response)
                }
                checkReply(data)
                RH.Success(data)
            }
        } catch (e: DratevikException) {
            handleError(e)
            // The exception reaches handleError and RH.Error as it is, without remapping.
            RH.Error(e)
        } catch (e: Exception) {
            handleError(e)
            // Any other exception is remapped. An IOException becomes a NetworkClientException. An
            // exception whose message equals one of two string resources keeps that message.
            // Everything else gets the generic error text.
            RH.Error(
                when {
                    e is IOException -> NetworkClientException(cause = e)
                    e.message == strings.getString(R.string.internet_not_available) -> DratevikException(code = "800", message = e.message, cause = e)
                    e.message == strings.getString(R.string.busy_number) -> DratevikException(message = e.message, cause = e)
                    (e as? DratevikException)?.code.let { it != null && it.startsWith("E_", ignoreCase = true) } -> DratevikException(
                        code = (e as? DratevikException)?.code.orEmpty(),
                        message = e.message,
                        cause = e
                    )
                    else -> DratevikException(message = strings.getString(R.string.error), cause = e)
                }
            )
        }
    }

    /**
     * The retry runs once. Exceptions here reach the catch
     * blocks in execute.
     */
    private suspend fun replaceMakeNetworkRequest(response: Response<out ResponseEntity?>): RH<ResponseEntity> {
        val url = response.raw().request.url.toString()
        Timber.tag(javaClass.simpleName).w(null as Throwable?, "Received status E_12 for $url")
        return withContext(dispatcherProvider.ioDispatcher) {
            // Tagged with the coroutine scope's class name
            Timber.tag(javaClass.simpleName).d("Force refresh token before retry")
            // The refresh is forced here, even if the token would otherwise count as fresh.
            needUpdateToken.refreshIfNeeded(force = true)
            // The retry's HTTP code is not checked. A second E_12 status fails in checkReply
            // because it starts with E_.
            val retry = makeNetworkRequest(createRequest())
            val data = retry.body()
            if (data == null) {
                throw DratevikException(
                    code = "${retry.code()}",
                    message = retry.message().ifEmpty { strings.getString(R.string.error) }
                )
            }
            checkReply(data)
            RH.Success(data)
        }
    }

    /** The checks of a reply's body, for the first call and for its retry alike. */
    private fun checkReply(data: ResponseEntity) {
        // A body that is not a BaseResponseEntity passes without any check.
        val entity = data as? BaseResponseEntity<*> ?: return
        // EmptyBaseRemoteEntity is the only type allowed a null data field.
        if (data !is EmptyBaseRemoteEntity && entity.data == null) {
            throw DratevikException(message = entity.message ?: strings.getString(R.string.error_response_body))
        }
        val apiReplyCode = entity.status
        // For example, status "e_05" throws a DratevikException with code "e_05", since the prefix
        // test ignores case.
        if (apiReplyCode?.startsWith("E_", ignoreCase = true) == true) {
            throw DratevikException(code = apiReplyCode, message = entity.message)
        }
    }

    private fun throwVpnError(response: Response<out ResponseEntity?>): Nothing {
        val reason = strings.getString(R.string.vpn_err_msg)
        val headers = response.headers().toHttpClientHeadersFromOkHttp()
        throw VpnClientException(headers, null, reason)
    }

    private fun throwCommunicationError(response: Response<out ResponseEntity?>): Nothing {
        val customText = strings.getString(R.string.communication_err_msg)
        val headers = response.headers().toHttpClientHeadersFromOkHttp()
        // The exception always carries 400, so a 500 reply is reported with 400.
        throw CommunicationClientException(HttpURLConnection.HTTP_BAD_REQUEST, headers, null, customText)
    }

    companion object {
        /**
         * True only if a header whose name matches ignoring case has at least one value equal to
         * "ban", ignoring case.
         */
        fun isBanned(headers: Headers): Boolean {
            val headerName = headers.names().find { it.equals("x-come-have-some", ignoreCase = true) }
            return headerName != null && headers.values(headerName).any { it.equals("ban", ignoreCase = true) }
        }
    }

}
