/*
 * Runs one Apollo GraphQL query or mutation on the IO dispatcher and turns the result into
 * RH.Success or RH.Error for subclasses that supply the operation, the data mapping and an error
 * hook. execute calls getResponse, which takes getOperation and sends it through
 * makeNetworkRequest. The response's data is passed to mapData, and its first GraphQL error is
 * checked for E_12, a timeLeft extension or a missing result. Thrown exceptions go to
 * onRequestError and are converted by toDratevikException, which sorts HTTP status codes, a ban
 * header and known message strings into the app's exception types.
 */
package ru.dratevik.app.common.network.okhttpgraph.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import kotlinx.coroutines.withContext
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.lib.coroutine.DispatcherProvider
import ru.dratevik.app.common.exception.BanClientException
import ru.dratevik.app.common.exception.CommunicationClientException
import ru.dratevik.app.common.exception.NetworkClientException
import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.exception.VpnClientException
import ru.dratevik.app.common.exception.DratevikException
import ru.dratevik.app.common.mapper.toHttpClientHeaders
import ru.dratevik.app.common.model.formatters.formatDuration
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.other.auth.smscode.graph.getsms.SMSCodeDratevikException
import timber.log.Timber
import java.io.IOException
import java.util.concurrent.CancellationException

abstract class BaseGraphRemoteSource<Response : Operation.Data, FormatData>(
    private val apolloClient: ApolloClient,
    baseRemoteSourceFacade: BaseRemoteSourceFacade
) {
    /**
     * Pulled from the facade once at construction and exposed as protected so subclasses can use
     * them in getOperation, mapData and onRequestError.
     */
    protected val dispatcherProvider: DispatcherProvider = baseRemoteSourceFacade.dispatcherProvider
    protected val stringProvider: StringProvider = baseRemoteSourceFacade.strings
    protected val userSettingsHelper: IUserSettingsHelper = baseRemoteSourceFacade.mUserSettingsHelper

    /**
     * Only the first GraphQL error is inspected. If data maps to a non-null value, any errors are
     * ignored and Success is returned, unless the first error triggers the E_12 or timeLeft
     * branch.
     */
    open suspend fun execute(): RH<FormatData> {
        return try {
            val response = getResponse()
            val data = response.data
            val errors = response.errors

            // mapData is skipped when data is null, and it may also return null itself; both cases
            // reach the throw below.
            val formatData = data?.let { mapData(it) }
            val errorMessage = errors?.firstOrNull()?.message.orEmpty()
            // The safe cast yields null when the extension is missing or is not an Int, for
            // example a Long, and then the SMS branch is skipped.
            val timeLeft = errors?.firstOrNull()?.extensions?.get("timeLeft") as? Int

            // Checked before timeLeft, so E_12 wins even when a timeLeft extension is present.
            if (errorMessage == "E_12") return handleE12Response(response)
            if (timeLeft != null && errorMessage.isNotEmpty()) {
                // Example: timeLeft 30 with a message containing "30 секунд" gets that fragment
                // replaced by 30.formatDuration(), and the exception carries 30.
                return throw SMSCodeDratevikException(
                    timeLeft,
                    errorMessage.replace("$timeLeft секунд", timeLeft.formatDuration())
                )
            }
            if (formatData == null) throw DratevikException(errorMessage)

            RH.Success(formatData)
        } catch (cexception: CancellationException) {
            throw cexception
        } catch (e: DratevikException) {
            onRequestError(e)
            Timber.tag(javaClass.simpleName).e(e, e.message)
            RH.Error(e)
        } catch (e: Exception) {
            onRequestError(e)
            Timber.tag(javaClass.simpleName).e(e, e.message)
            RH.Error(e.toDratevikException())
        }
    }

    suspend fun getResponse(): ApolloResponse<Response> {
        // The operation is built and executed on the IO dispatcher, so the caller's context is not
        // blocked.
        return withContext(dispatcherProvider.ioDispatcher) {
            makeNetworkRequest(operation = getOperation())
        }
    }

    protected open suspend fun <D : Operation.Data> makeNetworkRequest(operation: Operation<D>): ApolloResponse<D> {
        // Only Query and Mutation are dispatched; any other Operation, such as a subscription,
        // throws and ends up as RH.Error through execute.
        return when (operation) {
            is Query<*> -> apolloClient.query(query = operation as Query<Query.Data>).execute() as ApolloResponse<D>
            is Mutation<*> -> apolloClient.mutation(mutation = operation as Mutation<Mutation.Data>)
                .execute() as ApolloResponse<D>

            else -> throw DratevikException(message = stringProvider.getString(R.string.error_graphql_operation))
        }
    }

    /**
     * Called once per request and again when a failure maps to BanClientException, to get the
     * operation name.
     */
    abstract fun getOperation(): Operation<Response>

    // A 403 response is treated as a ban when the "x-come-have-some" header carries "ban"
    private fun isUserBanned(headers: List<HttpHeader>, statusCode: Int): Boolean =
        statusCode == 403 && headers.firstOrNull { it.name.equals("x-come-have-some", ignoreCase = true) }
            ?.value.equals("ban", ignoreCase = true)

    fun Exception.toDratevikException(): DratevikException = this.let { exception ->
        when {
            // Order matters: the ban check must precede the plain 403 branch. A 403 carrying the
            // header with value "ban" becomes BanClientException, any other 403 becomes
            // VpnClientException, and e.g. 500 becomes CommunicationClientException with
            // statusCode 500.
            exception is IOException -> NetworkClientException(cause = exception)
            exception is ApolloHttpException && isUserBanned(exception.headers, exception.statusCode) -> {
                BanClientException(
                    path = getOperation().name(),
                    headers = exception.headers.toHttpClientHeaders(),
                    cause = exception,
                    body = exception.message,
                )
            }

            exception is ApolloHttpException && exception.statusCode == 403 -> {
                VpnClientException(
                    headers = exception.headers.toHttpClientHeaders(),
                    cause = exception,
                    body = exception.message,
                )
            }

            exception is ApolloHttpException && exception.statusCode >= 400 -> CommunicationClientException(
                statusCode = exception.statusCode,
                headers = exception.headers.toHttpClientHeaders(),
                cause = exception,
                body = exception.message,
            )

            // Matched by exact equality with the localized resource text, so a changed translation
            // stops this branch from matching.
            exception.message == stringProvider.getString(R.string.internet_not_available) ->
                DratevikException(
                    code = "800",
                    message = exception.message,
                    cause = exception
                )

            exception.message == stringProvider.getString(R.string.busy_number) -> DratevikException(
                message = exception.message
            )

            // A DratevikException whose code starts with E_ keeps that code; anything else falls
            // through to the generic localized error.
            exception is DratevikException && exception.code?.startsWith(
                prefix = "E_",
                ignoreCase = true
            ) == true -> DratevikException(
                code = exception.code,
                message = exception.message,
                cause = exception
            )

            else -> DratevikException(
                message = stringProvider.getString(R.string.error),
                cause = exception
            )
        }
    }

    fun handleE12Response(response: ApolloResponse<*>): RH.Error {
        val message = "Received E_12 from ${response.operation.name()}"
        Timber.tag(javaClass.simpleName).e(message)
        // execute only calls this after the first error's message equals E_12, so the list is
        // non-empty there. The fallback string is used only when errors is null.
        val errorMessage: String = response.errors?.firstNotNullOf { it.message }
            ?: stringProvider.getString(R.string.error)
        val error = DratevikException(
            message = errorMessage
        )

        return RH.Error(error)
    }

    /**
     * Returning null makes execute fail with the first error's message.
     */
    abstract fun mapData(data: Response): FormatData?

    abstract fun onRequestError(exception: Exception)
}
