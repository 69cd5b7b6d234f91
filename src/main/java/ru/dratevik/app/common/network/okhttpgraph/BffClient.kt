package ru.dratevik.app.common.network.okhttpgraph

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation

/**
 * Runs one GraphQL operation against the BFF; BffClientImpl maps its failures to app exceptions.
 */
interface BffClient {
    suspend fun <D : Operation.Data> execute(operation: Operation<D>): ApolloResponse<D>
}
