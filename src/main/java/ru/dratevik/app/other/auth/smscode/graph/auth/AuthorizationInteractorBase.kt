/*
 * Checks whether a phone number is registered: it fills the remote source's phone variable, runs
 * its query, reports a login_start analytics event and returns the mapped AuthorizationResult.
 */
package ru.dratevik.app.other.auth.smscode.graph.auth

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.other.auth.smscode.graph.auth.datasource.registrationinfo.RegistrationInfoGraphRemoteSourceBase

class AuthorizationInteractorBase(
    private val registrationInfoGraphRemoteSource: RegistrationInfoGraphRemoteSource,
    private val appMetricaHelper: AppMetricaHelper
) : AuthorizationInteractor {
    /**
     * A null phone is sent as an empty string. The casts below require the injected source and
     * helper to be the Base classes, or a ClassCastException is thrown.
     */
    suspend fun authorize(phone: String?): AuthorizationResult {
        // The phone number becomes the query variable before the request runs
        (registrationInfoGraphRemoteSource as RegistrationInfoGraphRemoteSourceBase).phone = phone ?: ""

        // The analytics event below runs only after getOrThrow returns, so if it throws, no
        // login_start is reported.
        val userAuth = registrationInfoGraphRemoteSource.execute().getOrThrow()
        (appMetricaHelper as AppMetricaHelperBase).reportEvent("login_start")
        return userAuth
    }
}
