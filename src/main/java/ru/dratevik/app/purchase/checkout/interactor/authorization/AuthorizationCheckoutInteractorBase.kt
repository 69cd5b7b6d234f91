/*
 * Runs the checkout login step for a phone. It reports an analytics event, asks the remote source
 * whether the phone is registered, and then emits a navigation action that carries the phone and
 * that answer on the router's flow.
 */
package ru.dratevik.app.purchase.checkout.interactor.authorization

import ru.dratevik.app.common.android.framework.navigation.purchase.checkout.CheckoutToAuthDialogNavAction
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.entity.Phone
import ru.dratevik.app.purchase.checkout.event.PreOrderMetricsBase
import ru.dratevik.app.purchase.checkout.interactor.authorization.datasource.RegistrationInfoCheckoutGraphRemoteSourceBase
import ru.dratevik.app.purchase.checkout.interactor.authorization.router.AuthorizationCheckoutInteractorRouterBase

class AuthorizationCheckoutInteractorBase(
    private val registrationInfoSource: RegistrationInfoCheckoutGraphRemoteSourceBase,
    private val router: AuthorizationCheckoutInteractorRouterBase,
    private val metrics: AuthorizationCheckoutMetrics
) : AuthorizationCheckoutInteractor {

    suspend fun invoke(phone: Phone) {
        // Report the start of the login flow to analytics
        ((metrics as PreOrderMetricsBase).appMetricaHelper as AppMetricaHelperBase).reportEvent("login_start")
        val isRegistered = registrationInfoSource.run {
            // This is set before execute because the source builds its query from this lateinit
            // field.
            this.phone = phone.normalizedPhone
            // A failed request rethrows here, so no navigation is emitted.
            execute().getOrThrow()
        }
        router.navigationFlow.emit(CheckoutToAuthDialogNavAction(phone, isRegistered))
    }
}
