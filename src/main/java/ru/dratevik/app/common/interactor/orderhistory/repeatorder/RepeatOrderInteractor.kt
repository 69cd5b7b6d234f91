/*
 * Contract for repeating a past order from its list of ordered products.
 */
package ru.dratevik.app.common.interactor.orderhistory.repeatorder

import ru.dratevik.app.common.interactor.orderhistory.common.model.OrdersHistoryData

interface RepeatOrderInteractor {
    suspend fun repeatOrder (products:List<OrdersHistoryData.OrderProduct>)
}
