package ru.dratevik.app.home.interactor.notification

/**
 * Собирает уведомления о заказах.
 *
 * Данные собираются из разных источников и приводятся к [NotificationFromOrders].
 */
interface GetNotificationOrdersInteractor {
    /**
     * The combined list holds repeat-payment notifications first, then order notifications.
     */
    suspend operator fun invoke(): List<NotificationFromOrders>
    suspend fun getRepeatNotificationOrders(): List<NotificationFromOrders>
    suspend fun getNotificationOrders(): List<NotificationFromOrders>
}
