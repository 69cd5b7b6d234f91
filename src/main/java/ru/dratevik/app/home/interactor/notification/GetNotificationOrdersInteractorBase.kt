/*
 * Combines repeat-payment and regular order notifications into one list and returns nothing for
 * logged-out users. Each source is fetched by its own method, which catches any exception, logs it
 * and returns an empty list, so one failing source does not discard the other's results. Both
 * remote sources are Lazy and are created only when first fetched.
 */
package ru.dratevik.app.home.interactor.notification

import dagger.Lazy
import javax.inject.Inject
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.other.order.common.interactor.repeatpay.RepeatPayAbAndFeature
import timber.log.Timber

internal class GetNotificationOrdersInteractorBase @Inject constructor(
    private val userSettings: IUserSettingsHelper,
    private val repeatPayAbAndFeature: RepeatPayAbAndFeature,
    private val timePaymentRemoteSource: Lazy<TimePaymentRemoteSource>,
    private val notificationOrderRemoteSource: Lazy<NotificationOrderRemoteSource>,
) : GetNotificationOrdersInteractor {

    override suspend operator fun invoke(): List<NotificationFromOrders> {
        if (!userSettings.isLoggedIn()) return emptyList()

        // The two sources are fetched one after the other, repeat-payment first, and the result
        // keeps that order; for example, two repeat items and three regular items give five, with
        // the repeat ones first.
        val repeatOrders = getRepeatNotificationOrders()
        val orders = getNotificationOrders()

        return repeatOrders + orders
    }

    /**
     * Получает уведомления о заказах, ожидающих повторной оплаты,
     * в виде [NotificationFromOrders.NotificationRepeatPay].
     */
    override suspend fun getRepeatNotificationOrders(): List<NotificationFromOrders> {
        return try {
            // The region code is read inside the try block, so a failure here is also logged and
            // becomes an empty list.
            val regionCode = userSettings.getRegionCode()

            // Если фича отключена, то возвращаем пустой список, не обращаясь к источнику
            if (!repeatPayAbAndFeature.isEnabled) {
                emptyList()
            } else {
                timePaymentRemoteSource.get().getTimePayment(regionCode).getOrThrow()
            }
        } catch (e: Exception) {
            Timber.i(e, e.message.orEmpty())
            emptyList()
        }
    }

    /**
     * Получает уведомления по заказам из [NotificationOrderRemoteSource].
     */
    override suspend fun getNotificationOrders(): List<NotificationFromOrders> {
        return try {
            notificationOrderRemoteSource.get().getOrderNotification().getOrThrow()
        } catch (e: Exception) {
            Timber.i(e, e.message.orEmpty())
            emptyList()
        }
    }
}
