/*
 * Cancels an order from the reasons dialog. It reports a confirm event, calls the close-order
 * interactor, then routes to a result dialog. The analytics, router and close-order dependencies
 * are typed as interfaces but cast to their concrete classes, so any other implementation passed
 * in fails at runtime.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.interactor

import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.interactor.analytics.CancellationReasonsInteractorAnalyticsImpl
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.interactor.router.CancellationReasonsInteractorRouterImpl
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.interactor.orderhistory.close.CloseOrderInteractor
import ru.dratevik.app.common.interactor.orderhistory.close.CloseOrderInteractorBase
import ru.dratevik.app.common.interactor.orderhistory.close.Reason

import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

class CancellationReasonsInteractorImpl(
    private val closeOrderInteractor: CloseOrderInteractor,
    private val router: CancellationReasonsInteractorRouter,
    private val analytics: CancellationReasonsInteractorAnalytics,
) : CancellationReasonsInteractor {

    /**
     * The notification dialog opens on both paths: with the returned result on success, or as not
     * cancelled when any throwable other than coroutine cancellation is caught.
     */
    override suspend fun cancelOrder(orderId: String, reason: Reason?) {
        // Reported before the try, so the event is sent even when cancellation later fails; an
        // exception from this cast or call is not caught here.
        with(analytics as CancellationReasonsInteractorAnalyticsImpl) {
            (appMetric as AppMetricaHelperBase).reportEventWithParams(
                "order_cancel_confirm",
                hashMapOf("chosen_variant" to "Отменить")
            )
        }

        try {
            // A null reason throws at the !! inside the try and takes the catch path, so the user
            // sees the not-cancelled dialog.
            val result = (closeOrderInteractor as CloseOrderInteractorBase).invoke(orderId, reason!!)
            with (router as CancellationReasonsInteractorRouterImpl) {
                openNotificationDialog(orderId, result)
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of showing a failure dialog.
            throw e
        } catch (t: Throwable) {
            Timber.i(t, t.message ?: "")
            with (router as CancellationReasonsInteractorRouterImpl) {
                openNotificationDialog(orderId, false)
            }
        }
    }

}
