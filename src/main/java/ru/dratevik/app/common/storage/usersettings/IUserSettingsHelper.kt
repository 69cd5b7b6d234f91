package ru.dratevik.app.common.storage.usersettings

import ru.dratevik.app.other.region.interactor.RegionsDataResult

/**
 * The user settings that callers read and write. OnAppUpdatedTask casts it to UserSettingsHelper to
 * reach sharedPref.
 */
interface IUserSettingsHelper {

    fun setCardId(id: String)

    fun getCardId(): String

    fun getRegionCode(): String

    fun getToken(): String

    fun isLoggedIn(): Boolean

    suspend fun getRegionName(): String

    suspend fun saveRegion(region: RegionsDataResult?)

    suspend fun setNotificationsEnabled(enable: Boolean)

    /**
     * The signed-in user's site id (the stored agent_id); 0 when there is none. Implemented by
     * UserSettingsHelper as getAgentId().
     */
    fun getUserId(): Int
}
