/*
 * Supplies repeat-payment notifications for a region code when the feature is enabled.
 */
package ru.dratevik.app.home.interactor.notification

import ru.dratevik.app.common.exception.RH

interface TimePaymentRemoteSource {
    suspend fun getTimePayment(regionCode: String): RH<List<NotificationFromOrders>>
}
