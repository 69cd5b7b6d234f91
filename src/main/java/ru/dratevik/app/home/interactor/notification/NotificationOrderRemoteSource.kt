/*
 * Suspend source of the order notifications that the interactor reads.
 */
package ru.dratevik.app.home.interactor.notification

import ru.dratevik.app.common.exception.RH

interface NotificationOrderRemoteSource {
    suspend fun getOrderNotification(): RH<List<NotificationFromOrders>>
}
