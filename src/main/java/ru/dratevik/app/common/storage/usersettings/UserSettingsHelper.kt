/*
 * Stores the user's account tokens, card id, region, referrer pharmacy and host setting, mostly in
 * SharedPreferences and partly in the data store. Getters use the facade extensions, so a missing
 * key reads as an empty string or 0. Writers cast to SharedPreferencesFacadeBase and use
 * putString2, so a null value deletes the key. Both constructor facades must be the base classes
 * or the casts throw ClassCastException. saveRegion writes to both stores, while getRegionName
 * reads only the data store.
 */
package ru.dratevik.app.common.storage.usersettings

import ru.dratevik.app.common.android.lib.logger.loggermanager.LoggerManager
import ru.dratevik.app.common.interactor.loyaltyprogram.ReferrerPharmacy
import ru.dratevik.app.common.storage.datastore.DataStoreFacade
import ru.dratevik.app.common.storage.datastore.DataStoreFacadeBase
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacade
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacadeBase
import ru.dratevik.app.common.storage.sharedpreferences.getLong
import ru.dratevik.app.common.storage.sharedpreferences.getString
import ru.dratevik.app.other.region.interactor.RegionsDataResult

@Suppress("TooManyFunctions")
class UserSettingsHelper(
    loggerManager: LoggerManager,
    val sharedPref: SharedPreferencesFacade,
    val dataStoreFacade: DataStoreFacade,
) : IUserSettingsHelper {

    fun getUserName(): String = sharedPref.getString("user_name")

    override fun setCardId(id: String) {
        (sharedPref as SharedPreferencesFacadeBase).putString2("CARD_ID", id)
    }

    override fun getCardId(): String = sharedPref.getString("CARD_ID")

    override fun getRegionCode(): String {
        // An empty stored code stays ""; any other is lowercased, e.g. "AB" becomes "ab".
        return sharedPref.getString("region_code").let {
            if (it.isEmpty()) {
                ""
            } else {
                it.lowercase()
            }
        }
    }

    fun getReferrerPharmacy(): ReferrerPharmacy? {
        // Returns null unless an id is stored and the timestamp is positive; a missing timestamp
        // reads as 0L and so also gives null.
        return sharedPref.getString("REF_PHARMACY_ID").let {
            if (it.isNotEmpty()) it else null
        }?.let { id ->
            sharedPref.getLong("REF_PHARMACY_TIMESTAMP").let {
                if (it > 0) it else null
            }?.let { timestamp ->
                ReferrerPharmacy(id = id, timestamp = timestamp)
            }
        }
    }

    fun saveReferrerPharmacy(referrerPharmacy: ReferrerPharmacy?) {
        val prefsBase = sharedPref as SharedPreferencesFacadeBase
        // Passing null here removes REF_PHARMACY_ID, and the branch below removes the timestamp,
        // so a null referrer clears both keys.
        prefsBase.putString2("REF_PHARMACY_ID", referrerPharmacy?.id)
        referrerPharmacy?.timestamp?.let {
            prefsBase.sharedPref.edit().putLong("REF_PHARMACY_TIMESTAMP", it).apply()
        } ?: run {
            prefsBase.removePrefs("REF_PHARMACY_TIMESTAMP")
        }
    }

    override fun getToken(): String = sharedPref.getString("token")

    fun getAgentId(): Int {
        val prefsBase = sharedPref as SharedPreferencesFacadeBase
        // A missing agent_id reads as -1, and any value of 0 or below returns 0; a positive one,
        // e.g. 42, is written back unchanged and returned.
        return prefsBase.sharedPref.getInt("agent_id", -1)
            .let {
                if (it > 0) {
                    prefsBase.putInt2("agent_id", it)

                    it
                } else {
                    0
                }
            }
    }

    /** The user id reported to analytics and sent to the pharmacy services is the agent id. */
    override fun getUserId(): Int = getAgentId()

    fun getFcmToken(): String = sharedPref.getString("fcm_token")

    override fun isLoggedIn(): Boolean {
        // The joined tokens are non-empty when either token or REFRESH_TOKEN is set, e.g. token ""
        // and refresh "r" with a non-empty user_login gives true.
        return "${sharedPref.getString("token")}${sharedPref.getString("REFRESH_TOKEN")}".isNotEmpty() &&
            sharedPref.getString("user_login").isNotEmpty()
    }

    override suspend fun getRegionName(): String {
        // Reads only the data store; the region_name copy in SharedPreferences that saveRegion
        // also writes is not consulted here.
        return (dataStoreFacade as DataStoreFacadeBase).getString("region_name", "").orEmpty()
    }

    override suspend fun saveRegion(region: RegionsDataResult?) {
        (dataStoreFacade as DataStoreFacadeBase).saveRegionName(region?.name.orEmpty())

        val prefsBase = sharedPref as SharedPreferencesFacadeBase
        // Null region fields go through putString2, so a null region removes these four keys while
        // the data store gets an empty name.
        prefsBase.putString2("region_name", region?.name)
        prefsBase.putString2("region_code", region?.regionCode)

        prefsBase.putString2(key = "REGION_LAT", value = region?.latitude)
        prefsBase.putString2(key = "REGION_LONG", value = region?.longitude)
    }

    /**
     * Each removePrefs call is a separate apply. ORDER_COUNT and NOTIFICATION_COUNT live in
     * dataStoreFacade, not SharedPreferences.
     */
    suspend fun clearUserData() {
        val prefsBase = sharedPref as SharedPreferencesFacadeBase
        prefsBase.removePrefs("token")
        prefsBase.removePrefs("agent_id")
        prefsBase.removePrefs("user_login")
        prefsBase.removePrefs("user_name")
        prefsBase.removePrefs("user_surname")
        prefsBase.removePrefs("user_patronymic")
        prefsBase.removePrefs("user_email")
        prefsBase.removePrefs("user_role")
        prefsBase.removePrefs("pharmacy_code")
        prefsBase.removePrefs("FAVOR_DRUGS_COUNT")
        prefsBase.removePrefs("FAVOR_PHARMS_COUNT")
        (dataStoreFacade as DataStoreFacadeBase).remove(
            "ORDER_COUNT",
            "NOTIFICATION_COUNT",
        )
        prefsBase.removePrefs("discount_points_count_user")
        prefsBase.removePrefs("UUID_CHAT")
        prefsBase.removePrefs("TOTAL_ORDER_COUNT")
        prefsBase.removePrefs("ACCESS_TOKEN")
        prefsBase.removePrefs("REFRESH_TOKEN")
        prefsBase.removePrefs("CARD_ID")

        // Clears both REF_PHARMACY_ID and REF_PHARMACY_TIMESTAMP.
        saveReferrerPharmacy(referrerPharmacy = null)
        prefsBase.removePrefs("DISCOUNT_POINTS_HEALTH_CITY_BANNER_CLOSED")
    }

    fun getHostName(): String {
        // Falls back to "PROD" when the key is missing.
        return (sharedPref as SharedPreferencesFacadeBase).sharedPref.getString("HOST_NAME_SETTING", "PROD")
            ?: "PROD"
    }

    override suspend fun setNotificationsEnabled(enable: Boolean) {
        (dataStoreFacade as DataStoreFacadeBase).setNotificationsEnabled(enable)
    }
}
