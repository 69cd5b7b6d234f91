/*
 * Saves an incoming FCM token in shared preferences. When the token differs from the stored one,
 * the previous token moves to a separate key. The token type is saved as its enum ordinal.
 */
package ru.dratevik.app.common.interactor.fcm.datasource

import ru.dratevik.app.common.interactor.fcm.SetFcmTokenLocalSource
import ru.dratevik.app.common.network.common.updatefcm.FcmTokenInfo
import ru.dratevik.app.common.network.common.updatefcm.GetFcmTokenLocalSourceBase
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacade
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacadeBase
import ru.dratevik.app.common.storage.sharedpreferences.getString

class FcmTokenLocalSourceBase(
    val sharedPref: SharedPreferencesFacade
) : GetFcmTokenLocalSourceBase, SetFcmTokenLocalSource {

    /**
     * The facade must be a SharedPreferencesFacadeBase, or each cast below throws
     * ClassCastException.
     */
    override fun saveFcmTokenInfo(fcmTokenInfo: FcmTokenInfo) {
        val oldToken = sharedPref.getString("fcm_token")
        // This reads the same key as above before any write. With A stored and B incoming,
        // old_fcm_token gets A; with A incoming, old_fcm_token is left unchanged.
        val currentToken = sharedPref.getString("fcm_token")
        // The previous token is kept when a different one arrives
        if (currentToken != fcmTokenInfo.token) {
            (sharedPref as SharedPreferencesFacadeBase).putString2("old_fcm_token", oldToken.takeIf { it.isNotEmpty() })
        }
        (sharedPref as SharedPreferencesFacadeBase).putString2("fcm_token", fcmTokenInfo.token)
        (sharedPref as SharedPreferencesFacadeBase).sharedPref.edit()
            .putInt("SERVICE_FCM_TOKEN", fcmTokenInfo.type.ordinal).apply()
    }

}
