/*
 * Asks a GraphQL query whether a phone is registered and reduces the answer to a Boolean. It
 * overrides BaseGraphRemoteSource hooks to supply the query, the result mapping and the error
 * logging.
 */
package ru.dratevik.app.purchase.checkout.interactor.authorization.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import ru.dratevik.app.RegisteredInfoQuery
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import timber.log.Timber

class RegistrationInfoCheckoutGraphRemoteSourceBase(
    apolloClient: ApolloClient,
    baseRemoteSourceFacade: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<RegisteredInfoQuery.Data, Boolean>(apolloClient, baseRemoteSourceFacade) {

    /**
     * This must be assigned before the operation is built, because reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var phone: String

    override fun getOperation(): RegisteredInfoQuery {
        return RegisteredInfoQuery(phone = phone)
    }

    override fun mapData(data: RegisteredInfoQuery.Data): Boolean {
        return data.isRegistered
    }

    override fun onRequestError(error: Exception) {
        // Logs at info level a new exception that holds only the message, so the original stack
        // trace is not attached.
        Timber.i(Exception(error.message), "RegistrationInfoCheckoutGraphRemoteSourceBase")
    }
}
