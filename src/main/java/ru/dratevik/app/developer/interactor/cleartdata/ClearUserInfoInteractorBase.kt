/*
 * Wipes the user's local data but keeps the selected host. It reads the host name, clears all
 * shared preferences, and writes the host back. It then empties the local basket store and clears
 * favorites. The casts require the concrete UserSettingsHelper and SharedPreferencesFacadeBase,
 * and any other implementation throws ClassCastException.
 */
package ru.dratevik.app.developer.interactor.cleartdata

import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSource
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacadeBase
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.favorit.interactor.clear.ClearFavoriteInteractor

class ClearUserInfoInteractorBase(
    private val userSettingsHelper: IUserSettingsHelper,
    private val syncBasketLocalSource: SyncBasketLocalSource,
    private val clearFavoriteInteractor: ClearFavoriteInteractor,
) : ClearUserInfoInteractor {

    override suspend fun clearUserData() {
        val helper = userSettingsHelper as UserSettingsHelper
        // Read before the clear, because clearing the preferences erases this value too.
        val save = helper.getHostName()
        // Очищаем все настройки, сохраняя только выбранный хост
        val facade = helper.sharedPref as SharedPreferencesFacadeBase
        facade.sharedPref.edit().clear().apply()
        facade.putString2("HOST_NAME_SETTING", save)

        // Each suspend call finishes before the next starts, so the basket and then the favorites
        // are cleared after the preferences.
        syncBasketLocalSource.deleteAllItems()

        clearFavoriteInteractor.clearFavorites()
    }
}
