/*
 * Serves order history through the REST data source, using the agent id read from user settings
 * and the caller's pager. A failed load is rethrown to the caller as an exception.
 */
package ru.dratevik.app.other.order.myorders.interactor.old

import ru.dratevik.app.common.interactor.orderhistory.common.model.OrdersHistoryData
import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.other.order.myorders.interactor.GetOrdersHistoryInteractor
import ru.dratevik.app.other.order.myorders.interactor.old.datasource.OldOrderHistoryRemoteSourceBase

internal class GetOrdersHistoryRestInteractor(
    val userSettings: IUserSettingsHelper,
    val oldOrderHistoryDataSource: OldOrderHistoryDataSource
) : GetOrdersHistoryInteractor {
    /**
     * getOrThrow turns an RH.Error from loadOrders into a thrown exception, so callers get either
     * the data or an exception.
     */
    override suspend fun getOrdersHistory(pager: PagerIndexed): OrdersHistoryData {
        return (oldOrderHistoryDataSource as OldOrderHistoryRemoteSourceBase)
            .loadOrders((userSettings as UserSettingsHelper).getAgentId(), pager).getOrThrow()
    }
}
