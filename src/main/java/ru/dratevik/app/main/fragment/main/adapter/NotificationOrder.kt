/*
 * Models the two kinds of home-screen order notices: a plain notification and a payment countdown.
 * Each kind carries its own callbacks and an index, which NotificationOrderAdapter uses to tell
 * items apart.
 */
package ru.dratevik.app.main.fragment.main.adapter

import ru.dratevik.app.home.interactor.notification.NotificationFromOrders

sealed class NotificationOrder {
    data class Notification(
        val fullInfo: NotificationFromOrders.Notification,
        val title: String,
        val openOrderDetailsDialog: (orderId: String) -> Unit,
        override val index: Int,
    ) : NotificationOrder()

    data class TimerPayment(
        val orderId: String,
        val paymentExpirationDate: String,
        val finishTimer: (index: Int) -> Unit,
        val openOrderDetails: (index: Int) -> Unit,
        override val index: Int,
    ) : NotificationOrder()

    /**
     * Used as the item identity when the list is diffed, so each item in one list needs a
     * different value.
     */
    abstract val index: Int
}
