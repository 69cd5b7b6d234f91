/*
 * Sums the local notifications not yet viewed with two integers watched in user settings under
 * NOTIFICATION_COUNT and ORDER_COUNT. combine emits only after all three sources have a value. It
 * then re-emits whenever either settings value changes, reusing the last notification count.
 * Example: 2 unviewed, 1 and 3 gives 6.
 */
package ru.dratevik.app.main.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import ru.dratevik.app.common.interactor.notification.galvenor.NotificationsGalvenorLocalSourceBase
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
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
     * Both dependencies are cast to concrete classes, so other implementations throw
     * ClassCastException here or on collection.
     */
    operator fun invoke(): Flow<Int> = combine(
        flow { emit((notificationsGalveNorLocalSource as NotificationsGalvenorLocalSourceBase).getAll().count { !it.isViewed }) },
        (userSettingsHelper as UserSettingsHelper).dataStoreFacade.watchingForInt("NOTIFICATION_COUNT"),
        userSettingsHelper.dataStoreFacade.watchingForInt("ORDER_COUNT")
    ) { notificationFromGalvenor, oldNotification, orderCount ->
        notificationFromGalvenor + oldNotification + orderCount
    }
}
