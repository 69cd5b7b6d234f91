/*
 * Lowers the notification count kept in the data store under the NOTIFICATION_COUNT key by one. It
 * reaches the store by casting the settings helper and its facade to their concrete classes.
 */
package ru.dratevik.app.common.interactor.notification

import ru.dratevik.app.common.storage.datastore.DataStoreFacadeBase
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

class NotificationLocalSourceBase constructor(
    private val userSettingsHelper: IUserSettingsHelper
) : NotificationLocalSource {

    suspend fun updateNotificationCount() {
        // Nothing clamps the result, so a stored 3 becomes 2 and a stored 0 becomes -1.
        val newCount = ((userSettingsHelper as UserSettingsHelper).dataStoreFacade as DataStoreFacadeBase)
            .getInt("NOTIFICATION_COUNT") - 1
        ((userSettingsHelper as UserSettingsHelper).dataStoreFacade as DataStoreFacadeBase)
            .putInt(newCount, "NOTIFICATION_COUNT")
    }
}
