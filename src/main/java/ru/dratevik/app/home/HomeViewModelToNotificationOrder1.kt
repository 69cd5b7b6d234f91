package ru.dratevik.app.home

import ru.dratevik.app.home.interactor.notification.NotificationFromOrders

@Suppress("FunctionName")
private inline fun HomeViewModel.NotificationOrder(): (NotificationFromOrders.Notification) -> Unit {
    // Each tapped order notification is passed whole to openOrderDetailsDialog.
    return { openOrderDetailsDialog(it) }
}
