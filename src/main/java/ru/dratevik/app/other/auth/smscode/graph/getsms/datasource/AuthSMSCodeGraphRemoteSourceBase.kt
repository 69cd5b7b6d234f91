/*
 * Runs the SMS-code GraphQL mutation for the assigned phone and maps its getCodeApp field to the
 * Boolean that GetCodeInteractorBase returns.
 */
package ru.dratevik.app.other.auth.smscode.graph.getsms.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import ru.dratevik.app.AuthSMSCodeMutation
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import timber.log.Timber

class AuthSMSCodeGraphRemoteSourceBase(
    client: ApolloClient,
    facade: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<AuthSMSCodeMutation.Data, Boolean>(
    apolloClient = client,
    baseRemoteSourceFacade = facade
), AuthSMSCodeGraphRemoteSource {

    /**
     * This must be set before execute, since getOperation reads it; otherwise lateinit access
     * throws.
     */
    lateinit var phone: String

    override fun onRequestError(error: Exception) {
        // Logs only the error message, wrapped in a new Exception, at info level.
        Timber.i(Exception(error.message), "AuthSMSCodeGraphRemoteSourceBase")
    }

    override fun getOperation(): Operation<AuthSMSCodeMutation.Data> = AuthSMSCodeMutation(phone)

    override fun mapData(data: AuthSMSCodeMutation.Data): Boolean = (data as AuthSMSCodeMutation.Data).getCodeApp
}
