/*
 * Two kinds of order notification share one type so both sources can return a single list; only
 * Notification is Parcelable, and it carries the delivery details.
 */
package ru.dratevik.app.home.interactor.notification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface NotificationFromOrders {

    data class NotificationRepeatPay(
        var paymentExpirationDate: String,
        var orderId: String,
        var partnerId: String?,
    ) : NotificationFromOrders

    @Parcelize
    data class Notification(
        val orderId: String,
        val title: String,
        val partnerId: String?,
        val body: String?,
        val deliveryInfo: NotificationDeliveryInfo,
    ) : NotificationFromOrders, Parcelable
}
