/*
 * Registers a user with a phone number and an SMS code. It sets the normalized phone and the code
 * on the remote source, then runs the request. On success it reports a registration_success event
 * with the user id and saves the auth data. A failed request throws first, so neither of those
 * steps happens.
 */
package ru.dratevik.app.other.auth.smscode.graph.registration

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.entity.Phone
import ru.dratevik.app.common.network.graph.request.auth.module.AuthData
import ru.dratevik.app.other.auth.common.interactor.onauth.OnAuthInteractor
import ru.dratevik.app.other.auth.common.interactor.onauth.OnAuthInteractorImpl
import ru.dratevik.app.other.auth.smscode.graph.registration.datasource.RegistrationUserGraphRemoteSourceBase
import ru.dratevik.app.other.auth.smscode.graph.registration.metrics.RegistrationInteractorMetricsBase

class RegistrationInteractorBase(
    private val registrationUserGraphRemoteSource: RegistrationUserGraphRemoteSource,
    private val metrics: RegistrationInteractorMetrics,
    private val onAuthInteractor: OnAuthInteractor,
) : RegistrationInteractor {
    
    /**
     * The casts need the Base implementations; any other implementation throws ClassCastException.
     */
    override suspend fun register(phone: Phone, code: String?): AuthData = (registrationUserGraphRemoteSource as RegistrationUserGraphRemoteSourceBase).run {
        this.phone = phone.normalizedPhone
        // A null code becomes an empty string before the request is built.
        this.code = code.orEmpty()
        execute()
    }.getOrThrow()
        .apply {
            val agentId = userId.toString()
            ((metrics as RegistrationInteractorMetricsBase).appMetricaHelper as AppMetricaHelperBase)
                .reportEventWithParams("registration_success", hashMapOf("user_ID" to agentId))
            (onAuthInteractor as OnAuthInteractorImpl).saveAuthData(this)
        }
}
