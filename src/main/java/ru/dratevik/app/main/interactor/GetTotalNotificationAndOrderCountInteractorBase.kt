package ru.dratevik.app.main.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import ru.dratevik.app.common.interactor.notification.galvenor.NotificationsGalvenorLocalSource
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper

/**
 * Суммирует количество уведомлений и заказов
 */
class GetTotalNotificationAndOrderCountInteractorBase(
    private val notificationsGalveNorLocalSource: NotificationsGalvenorLocalSource,
    private val userSettingsHelper: IUserSettingsHelper
) : GetTotalNotificationAndOrderCountInteractor {
    /**
     * Emits only after all three flows have emitted, then re-sums on any change. Example: 2 + 1 +
     * 3 gives 6.
     */
    operator fun invoke(): Flow<Int> = combine(
        notificationsGalveNorLocalSource.getCount(),
        userSettingsHelper.getNotificationsCount(),
        userSettingsHelper.getOrdersCount()
    ) { notificationFromGalvenor, oldNotification, orderCount ->
        notificationFromGalvenor + oldNotification + orderCount
    }
}
