/*
 * Logs a user in with a phone number and an SMS code. It writes both values into the remote source
 * and runs the request. On success it reports an authorization_success event carrying the user id,
 * then saves the returned auth data. getOrThrow makes a failed request throw before either of
 * those steps runs.
 */
package ru.dratevik.app.other.auth.smscode.graph.login

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.network.graph.request.auth.module.AuthData
import ru.dratevik.app.other.auth.common.interactor.onauth.OnAuthInteractor
import ru.dratevik.app.other.auth.common.interactor.onauth.OnAuthInteractorImpl
import ru.dratevik.app.other.auth.smscode.graph.login.datasource.LoginGraphRemoteSourceBase
import ru.dratevik.app.other.auth.smscode.graph.login.metrics.LoginInteractorMetricsBase

class LoginGraphInteractorBase(
    private val loginGraphRemoteSource: LoginGraphRemoteSource,
    private val metrics: LoginInteractorMetrics,
    private val onAuthInteractor: OnAuthInteractor,
) : LoginInteractor {
    
    /**
     * Each dependency is cast to its Base class, so injecting any other implementation of these
     * interfaces throws ClassCastException at this point.
     */
    override suspend fun login(phone: String?, code: String?): AuthData = (loginGraphRemoteSource as LoginGraphRemoteSourceBase).run {
        this.phone = phone.orEmpty()
        smsCode = code
        execute()
    }.getOrThrow()
        .apply {
            val agentId = userId.toString()
            ((metrics as LoginInteractorMetricsBase).appMetricaHelper as AppMetricaHelperBase)
                .reportEventWithParams("authorization_success", hashMapOf("user_ID" to agentId))
            (onAuthInteractor as OnAuthInteractorImpl).saveAuthData(this)
        }
    
}
