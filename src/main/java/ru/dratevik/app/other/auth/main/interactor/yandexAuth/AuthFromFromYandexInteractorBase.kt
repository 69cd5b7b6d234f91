/*
 * Exchanges an authorization code for app credentials, reports the result to analytics and stores
 * the credentials. invoke writes the code into the remote source, executes it, unwraps the
 * response, logs a success event chosen by the registration flag, then saves the auth data.
 */
package ru.dratevik.app.other.auth.main.interactor.yandexAuth

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.other.auth.common.interactor.onauth.OnAuthInteractor
import ru.dratevik.app.other.auth.common.interactor.onauth.OnAuthInteractorImpl
import ru.dratevik.app.other.auth.main.interactor.yandexAuth.datasource.LoginOAuthGraphRemoteSourceBase
import ru.dratevik.app.other.auth.main.interactor.yandexAuth.event.YandexAuthMetricsBase

class AuthFromFromYandexInteractorBase(
    private val loginOAuthGraphRemoteSource: LoginOAuthGraphRemoteSource,

    private val metrica: YandexAuthMetrics,

    private val onAuthInteractor: OnAuthInteractor
) : AuthFromYandexInteractor {

    suspend fun invoke(authCode: String) {
        // The cast throws ClassCastException unless the injected source is the Base
        // implementation, and code must be set before execute runs.
        val source = loginOAuthGraphRemoteSource as LoginOAuthGraphRemoteSourceBase
        source.code = authCode
        val response: RH<YandexAuthData> = source.execute()

        val (authData, isRegistered) = response.getOrThrow()

        // A registered user logs authorization_success and a new one logs registration_success,
        // and both events carry the user id as a string.
        when (isRegistered) {
            true  -> {
                ((metrica as YandexAuthMetricsBase).appMetricaHelper as AppMetricaHelperBase).reportEventWithParams("authorization_success",
                                                                                          hashMapOf("user_ID" to authData.userId.toString()))
            }

            false -> {
                ((metrica as YandexAuthMetricsBase).appMetricaHelper as AppMetricaHelperBase).reportEventWithParams("registration_success",
                                                                                          hashMapOf("user_ID" to authData.userId.toString()))
            }
        }

        (onAuthInteractor as OnAuthInteractorImpl).saveAuthData(authData)
    }
}
