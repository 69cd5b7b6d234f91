/*
 * Declares the single suspending operation that cancels an order, with an optional reason.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.interactor

import ru.dratevik.app.common.interactor.orderhistory.close.Reason

interface CancellationReasonsInteractor {
    suspend fun cancelOrder(orderId: String, reason: Reason?)
}
