/*
 * Fetches order notifications in the view model scope and turns them into a single notifications
 * item for the home list. That item replaces any existing NotificationsForHome entry. An empty
 * result becomes the Hide marker. Otherwise each notification becomes a plain or timer-payment
 * entry whose callbacks open the order details dialog or the order details.
 */
package ru.dratevik.app.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.dratevik.app.home.adapter.holder.NotificationsForHome
import ru.dratevik.app.home.interactor.notification.NotificationFromOrders
import ru.dratevik.app.main.fragment.main.adapter.NotificationOrder

internal fun HomeViewModel.loadNotificationOrder() {

    viewModelScope.launch {

        val notificationOrders = getNotificationOrders.getNotificationOrders()

        val notificationOrder: NotificationsForHome = if (notificationOrders.isEmpty()) {
            NotificationsForHome.Hide
        } else {
            // Collecting with mapIndexedTo into an ArrayList<Any> gives each entry its position in
            // the fetched list as its index; for example, the second notification gets index 1.
            NotificationsForHome.Data(
                notificationOrders.mapIndexedTo(ArrayList<Any>()) { id, notified ->
                    when (notified) {

                        is NotificationFromOrders.Notification -> {
                            NotificationOrder.Notification(
                                fullInfo = notified,
                                title = notified.title,
                                openOrderDetailsDialog = { openOrderDetailsDialog(notified) },
                                index = id
                            )
                        }
                        is NotificationFromOrders.NotificationRepeatPay -> {
                            // Repeat-payment notifications become timer entries, and finishTimer
                            // is built from this view model.
                            NotificationOrder.TimerPayment(
                                orderId = notified.orderId,
                                paymentExpirationDate = notified.paymentExpirationDate,
                                finishTimer = HomeViewModelRemoveNotificationOrder(this@loadNotificationOrder),
                                openOrderDetails = { openOrderDetails(notified.orderId) },
                                index = id
                            )
                        }
                    }
                })
        }

        // Each NotificationsForHome item is replaced by the new one. If none is present, the list
        // stays unchanged.
        homeItemsState.update {
            it.map { baseAdapterData ->
                if (baseAdapterData is NotificationsForHome) {
                    notificationOrder
                } else {
                    baseAdapterData
                }
            }
        }
    }
}
