/*
 * Suspending lookup that GetRepeatPayUrlInteractorBase calls to get the URL it opens.
 */
package ru.dratevik.app.other.order.common.interactor.repeatpay

import ru.dratevik.app.common.exception.RH

interface PaymentUrlDataSource {
    suspend fun invoke(
        partnerId: Int?,
        orderId: String
    ): RH<String>
}
