/*
 * Closes an order and, if the server confirms, marks the order as viewed. It fills the order-close
 * data source with the region code, order id and reason, then runs the request. A request failure
 * is rethrown to the caller through getOrThrow. A failure while marking the order viewed is only
 * logged.
 */
package ru.dratevik.app.common.interactor.orderhistory.close

import javax.inject.Inject

import ru.dratevik.app.common.interactor.orderhistory.close.datasource.OrderCloseRemoteSourceBase
import ru.dratevik.app.common.interactor.orderhistory.orderviewed.SetViewOrderInteractor
import ru.dratevik.app.common.interactor.orderhistory.orderviewed.SetViewOrderInteractorBase
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

import timber.log.Timber

class CloseOrderInteractorBase @Inject constructor(
    private val userSettings: IUserSettingsHelper,
    private val orderCloseDataSource: OrderCloseDataSource,
    private val setViewOrderInteractor: SetViewOrderInteractor
): CloseOrderInteractor {

    suspend operator fun invoke(orderId: String, reason: Reason): Boolean {
        // The data source, settings and viewed-order dependencies must be these exact concrete
        // classes. Otherwise each cast throws ClassCastException.
        return (orderCloseDataSource as OrderCloseRemoteSourceBase).apply {
            // The data source field named userToken receives the region code. The mutation sends
            // it as regionID.
            this.userToken = (userSettings as UserSettingsHelper).getRegionCode()
            this.orderId = orderId
            this.reason = reason
        }.execute()
            .getOrThrow()
            .also { if (it) { setViewOrder(orderId = orderId) } }
    }

    /**
     * systemId defaults to null because the close flow only knows the order id.
     */
    private suspend fun setViewOrder(systemId: Int? = null, orderId: String) {
        try {
            (setViewOrderInteractor as SetViewOrderInteractorBase).updateViewedOrderCount(systemId, orderId)
        } catch (e: Exception) {
            // The exception is logged and not rethrown, so a successful close still returns true.
            Timber.i(e, this::class.java.simpleName)
        }
    }
}
