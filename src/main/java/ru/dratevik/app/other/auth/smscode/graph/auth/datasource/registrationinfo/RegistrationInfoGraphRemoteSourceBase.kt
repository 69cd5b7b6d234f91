/*
 * Runs the registered-phone GraphQL query through BaseGraphRemoteSource and turns its data into an
 * AuthorizationResult. The phone must be assigned before the operation is built, and
 * AuthorizationInteractorBase does this before calling execute.
 */
package ru.dratevik.app.other.auth.smscode.graph.auth.datasource.registrationinfo

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import ru.dratevik.app.RegisteredInfoQuery
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.other.auth.smscode.graph.auth.AuthorizationResult
import ru.dratevik.app.other.auth.smscode.graph.auth.RegistrationInfoGraphRemoteSource
import timber.log.Timber

class RegistrationInfoGraphRemoteSourceBase(
    client: ApolloClient,
    facade: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<RegisteredInfoQuery.Data, AuthorizationResult>(
    apolloClient = client,
    baseRemoteSourceFacade = facade
), RegistrationInfoGraphRemoteSource {

    /**
     * getOperation reads this value, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var phone: String

    override fun onRequestError(error: Exception) {
        // Only the message survives, because the new Exception drops the original type and stack
        // trace. It is logged at info level.
        Timber.i(Exception(error.message), "RegistrationInfoGraphRemoteSourceBase")
    }

    override fun getOperation(): Operation<RegisteredInfoQuery.Data> = RegisteredInfoQuery(phone)

    override fun mapData(data: RegisteredInfoQuery.Data): AuthorizationResult {
        val dt = (data as RegisteredInfoQuery.Data)
        // isRegistered true gives phoneExist = true, and false gives false.
        return AuthorizationResult(phoneExist = dt.isRegistered)
    }
}
