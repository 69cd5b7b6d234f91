/*
 * Looks up one order by ID through the REST remote source and limits the request to the current
 * agent. It reads the agent ID from the user settings, passes it with the order ID to fetchOrders,
 * and unwraps the returned RH with getOrThrow.
 */
package ru.dratevik.app.common.interactor.orderhistory.findorder.old

import ru.dratevik.app.common.interactor.orderhistory.common.model.OrdersHistoryData
import ru.dratevik.app.common.interactor.orderhistory.findorder.FindOrderHistoryInteractor
import ru.dratevik.app.common.interactor.orderhistory.findorder.old.datasource.OldFindOrderHistoryRemoteSource
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

class OldFindOrderHistoryInteractorBase(
  private val userSettings: IUserSettingsHelper,
  private val oldFindOrderHistoryDataSource: OldFindOrderHistoryDataSource
) : FindOrderHistoryInteractor {
    override suspend fun findOrder(orderId: String): OrdersHistoryData.OrderHistory {
        // Both constructor dependencies must be the concrete UserSettingsHelper and
        // OldFindOrderHistoryRemoteSource, because any other implementation makes these casts
        // throw ClassCastException.
        val agentId = (userSettings as UserSettingsHelper).getAgentId()
        return (oldFindOrderHistoryDataSource as OldFindOrderHistoryRemoteSource).fetchOrders(
            agentId,
            orderId
        )
            .getOrThrow()
    }
}
