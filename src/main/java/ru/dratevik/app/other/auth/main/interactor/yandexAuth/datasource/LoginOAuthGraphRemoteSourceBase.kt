/*
 * Runs the LoginOAuth GraphQL mutation and maps its response to YandexAuthData. getOperation
 * builds the mutation from code. Because code is lateinit, it must be assigned before getOperation
 * runs, or Kotlin throws UninitializedPropertyAccessException. Request failures are only logged.
 */
package ru.dratevik.app.other.auth.main.interactor.yandexAuth.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional

import ru.dratevik.app.LoginOAuthMutation
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.common.network.okhttpgraph.datasource.toAuthData
import ru.dratevik.app.other.auth.main.interactor.yandexAuth.LoginOAuthGraphRemoteSource
import ru.dratevik.app.other.auth.main.interactor.yandexAuth.YandexAuthData

import timber.log.Timber

class LoginOAuthGraphRemoteSourceBase(
    client: ApolloClient,
    facade: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<LoginOAuthMutation.Data, YandexAuthData>(client, facade),
    LoginOAuthGraphRemoteSource {

    /**
     * Takes the loginOAuth payload, converts its session fragment into auth data and copies the
     * isRegistered flag unchanged.
     */
    override fun mapData(data: LoginOAuthMutation.Data): YandexAuthData = data!!.loginOAuth.let {
        YandexAuthData(
            authData = it.session.sessionFragment.toAuthData(),
            isRegistered = it.isRegistered
        )
    }

    override fun onRequestError(e: Exception) {
        // Logs at info level a new exception that keeps only the original message, not its stack
        // trace or type, with the class name as the log text.
        Timber.i(Exception(e.message), "LoginOAuthGraphRemoteSourceBase")
    }

    /**
     * Wraps code in Optional.Present, so the variable is always sent with the mutation, even
     * though its declared type allows null.
     */
    override fun getOperation(): Operation<LoginOAuthMutation.Data> = LoginOAuthMutation(
        Optional.Present<String?>(code)
    )

    lateinit var code: String
}
