/*
 * Runs a GraphQL query or mutation on the IO dispatcher and turns its failures into app
 * exceptions. execute gets the response from makeNetworkRequest and treats a response whose data
 * is null as an error that carries the first GraphQL error message. Network and HTTP failures are
 * mapped by exception type and status code, and any other Throwable is rethrown as is.
 */
package ru.dratevik.app.common.network.okhttpgraph

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.exception.ApolloHttpException
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.HttpURLConnection
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.lib.coroutine.DispatcherProvider
import ru.dratevik.app.common.exception.BanClientException
import ru.dratevik.app.common.exception.CommunicationClientException
import ru.dratevik.app.common.exception.NetworkClientException
import ru.dratevik.app.common.exception.VpnClientException
import ru.dratevik.app.common.exception.DratevikException
import ru.dratevik.app.common.mapper.toHttpClientHeaders

internal class BffClientImpl(
    private val dispatcherProvider: DispatcherProvider,
    private val apolloClient: ApolloClient,
    private val stringProvider: StringProvider,
) : BffClient {

    override suspend fun <D : Operation.Data> execute(operation: Operation<D>): ApolloResponse<D> =
        withContext(dispatcherProvider.ioDispatcher) {
            try {
                makeNetworkRequest(operation).apply {
                    // The message is empty when the response has no errors list or the list is
                    // empty.
                    val message: String = errors?.firstOrNull()?.message ?: ""
                    // Data that comes back together with errors is still returned; only a missing
                    // data payload counts as a failure.
                    if (data == null) {
                        throw DratevikException(message)
                    }
                }
            } catch (e: Throwable) {
                // The DratevikException thrown above also lands here and is rethrown unchanged at
                // the end.
                when (e) {
                    is IOException -> throw NetworkClientException(e)
                    is ApolloHttpException -> {
                        // A 403 is split into the ban and VPN cases by a response header. Any
                        // other status of 400 or above becomes CommunicationClientException,
                        // carrying the status code and the headers.
                        if (e.statusCode == HttpURLConnection.HTTP_FORBIDDEN) {
                            val headersList = e.headers
                            // A 403 whose marker header says "ban" means the client is banned
                            val kind = headersList.firstOrNull {
                                it.name.equals("x-come-have-some", ignoreCase = true)
                            }?.value

                            // kind is null when the header is absent, and null.equals("ban") is
                            // false, so a 403 without the header maps to VpnClientException.
                            if (kind.equals("ban", ignoreCase = true)) {
                                throw BanClientException(operation.name(), headersList.toHttpClientHeaders(), e, e.message)
                            } else {
                                throw VpnClientException(headersList.toHttpClientHeaders(), e, e.message)
                            }
                        } else if (e.statusCode >= 400) {
                            throw CommunicationClientException(e.statusCode, e.headers.toHttpClientHeaders(), e, e.message)
                        }
                    }
                }
                // An ApolloHttpException below 400 and any other Throwable, cancellation included,
                // leave here unchanged.
                throw e
            }
        }

    /**
     * Only Query and Mutation are dispatched; any other operation type throws DratevikException
     * with a localized message. The cast is needed because the star-projected branch loses the
     * data type.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <Response : Operation.Data> makeNetworkRequest(
        operation: Operation<Response>,
    ): ApolloResponse<Response> =
        when (operation) {
            is Query<*> -> apolloClient.query(operation).execute() as ApolloResponse<Response>
            is Mutation<*> -> apolloClient.mutation(operation).execute() as ApolloResponse<Response>
            else -> throw DratevikException(stringProvider.getString(R.string.error_graphql_operation))
        }
}
