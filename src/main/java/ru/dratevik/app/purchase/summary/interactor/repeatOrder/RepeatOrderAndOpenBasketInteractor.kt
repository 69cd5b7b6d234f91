package ru.dratevik.app.purchase.summary.interactor.repeatOrder

import ru.dratevik.app.common.interactor.orderhistory.common.model.OrdersHistoryData

/**
 * Callers pass the products of the order to repeat.
 */
interface RepeatOrderAndOpenBasketInteractor {
    suspend operator fun invoke(products: List<OrdersHistoryData.OrderProduct>)
}
