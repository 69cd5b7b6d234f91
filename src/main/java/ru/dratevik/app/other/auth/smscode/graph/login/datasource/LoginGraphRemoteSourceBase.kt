/*
 * Builds the GraphQL login mutation on top of the shared graph remote source base, and maps its
 * result. getOperation reads phone and smsCode, so callers must set both before running execute.
 * mapData turns the session fragment of the login response into AuthData.
 */
package ru.dratevik.app.other.auth.smscode.graph.login.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import ru.dratevik.app.AuthLoginMutation
import ru.dratevik.app.common.network.graph.request.auth.module.AuthData
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.common.network.okhttpgraph.datasource.toAuthData
import ru.dratevik.app.other.auth.smscode.graph.login.LoginGraphRemoteSource
import timber.log.Timber

class LoginGraphRemoteSourceBase(
    client: ApolloClient, facade: BaseRemoteSourceFacade,
) : BaseGraphRemoteSource<AuthLoginMutation.Data, AuthData>(client, facade),
    LoginGraphRemoteSource {
    
    var phone: String = ""
    
    /**
     * A null code is sent as an empty string when getOperation builds the mutation.
     */
    var smsCode: String? = null
    
    override fun getOperation(): Operation<AuthLoginMutation.Data> = AuthLoginMutation(phone, smsCode.orEmpty())
    
    override fun onRequestError(e: Exception) {
        // Logs only the message of e, wrapped in a new exception, so e's own stack trace and cause
        // are not logged.
        Timber.i(Exception(e.message), "LoginGraphRemoteSourceBase")
    }
    
    override fun mapData(data: AuthLoginMutation.Data): AuthData {
        data as AuthLoginMutation.Data
        return data.login
            .sessionFragment
            .toAuthData()
    }
}
