/*
 * Sends the user-registration GraphQL mutation and turns its session fragment into AuthData
 * through the hooks that BaseGraphRemoteSource calls. getOperation reads the mutable phone and
 * code at the moment it runs, so both must be assigned before the request starts.
 */
package ru.dratevik.app.other.auth.smscode.graph.registration.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation

import ru.dratevik.app.R
import ru.dratevik.app.RegisterUserMutation
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.stringres.StringProviderBase
import ru.dratevik.app.common.network.graph.request.auth.module.AuthData
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.common.network.okhttpgraph.datasource.toAuthData
import ru.dratevik.app.other.auth.smscode.graph.registration.RegistrationUserGraphRemoteSource
import ru.dratevik.app.type.RegisterData

import timber.log.Timber

class RegistrationUserGraphRemoteSourceBase(
    client: ApolloClient,
    private val strings: StringProvider,
    facade: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<RegisterUserMutation.Data, AuthData>(
    apolloClient = client,
    facade
), RegistrationUserGraphRemoteSource {

    /**
     * Starts empty and is sent unchanged if it is never set; it is public and mutable so callers
     * can fill it in before each request.
     */
    var phone = ""
    var code = ""

    override fun getOperation(): Operation<RegisterUserMutation.Data> {
        val request = RegisterData(
            phone = phone,
            smsCode = code,
            name = (strings as StringProviderBase).getString(R.string.default_name_user)
        )
        return RegisterUserMutation(request)
    }

    override fun onRequestError(e: Exception) {
        // Only the message is wrapped in a new Exception, so the original stack trace and cause
        // are not logged.
        Timber.i(Exception(e.message), "RegistrationUserGraphRemoteSourceBase")
    }

    override fun mapData(data: RegisterUserMutation.Data): AuthData {
        return data.registerClient.sessionFragment.toAuthData()
    }
}
