/*
 * Contract for fetching a repeat-payment URL for an order and opening it.
 */
package ru.dratevik.app.other.order.common.interactor.repeatpay

interface GetRepeatPayUrlInteractor {
    suspend fun openRepeatPayUrl(
        orderId: Int?,
        partnerId: String
    )
}
