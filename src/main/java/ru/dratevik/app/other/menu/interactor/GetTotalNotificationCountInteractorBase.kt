/*
 * Builds one count flow from two stored sources. The first is a Room query flow over the Galvenor
 * notifications table; the second is an integer watched in a DataStore under NOTIFICATION_COUNT.
 * Both are reached by casting the injected interfaces to their concrete classes, and the two flows
 * are combined so each new value from either yields a fresh sum.
 */
package ru.dratevik.app.other.menu.interactor

import androidx.room.coroutines.createFlow

import k5.RoomStatementAction

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

import ru.dratevik.app.common.interactor.notification.galvenor.NotificationsGalvenorLocalSource
import ru.dratevik.app.common.interactor.notification.galvenor.NotificationsGalvenorLocalSourceBase
import ru.dratevik.app.common.storage.datastore.DataStoreFacade
import ru.dratevik.app.common.storage.room.dao.NotificationsGalvenorDao_Impl
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

internal class GetTotalNotificationCountInteractorBase(
    private val notificationsGalveNorLocalSource: NotificationsGalvenorLocalSource,
    private val userSettingsHelper: IUserSettingsHelper,
) : GetTotalNotificationCountInteractor {
    // Sum of the stored Galvenor notifications and the saved notification counter
    override fun getTotalCountFlow(): Flow<Int> {
        // Re-emits whenever the notifications_galvenor_table_name table changes. The casts throw if
        // other implementations of the source or its DAO are injected.
        @Suppress("UNCHECKED_CAST")
        val galvenorFlow: Flow<Int> = createFlow(
            ((notificationsGalveNorLocalSource as NotificationsGalvenorLocalSourceBase)
                .notificationsGalvenorDao as NotificationsGalvenorDao_Impl).__db,
            false,
            arrayOf("notifications_galvenor_table_name"),
            RoomStatementAction(18),
        ) as Flow<Int>
        // This is the second addend. The cast throws ClassCastException if any other
        // IUserSettingsHelper implementation is injected.
        val settingsFlow: Flow<Int> = (userSettingsHelper as UserSettingsHelper).dataStoreFacade.watchingForInt(
            "NOTIFICATION_COUNT",
        )

        // combine waits until both flows have emitted once, then sums their latest values; for
        // example, 3 from the table flow and 2 from the saved counter give 5.
        return combine(galvenorFlow, settingsFlow) { galvenorCount, settingsCount ->
            galvenorCount + settingsCount
        }
    }
}
