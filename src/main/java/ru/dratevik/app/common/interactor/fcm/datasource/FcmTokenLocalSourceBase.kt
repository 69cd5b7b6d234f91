package ru.dratevik.app.common.interactor.fcm.datasource

import ru.dratevik.app.common.interactor.fcm.SetFcmTokenLocalSource
import ru.dratevik.app.common.network.common.updatefcm.FcmTokenInfo
import ru.dratevik.app.common.network.common.updatefcm.GetFcmTokenLocalSourceBase
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacade
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacadeBase

class FcmTokenLocalSourceBase(
    val sharedPref: SharedPreferencesFacade
) : GetFcmTokenLocalSourceBase, SetFcmTokenLocalSource {

    override fun saveFcmTokenInfo(fcmTokenInfo: FcmTokenInfo) {
        val oldToken = sharedPref.getString("fcm_token")
        val currentToken = sharedPref.getString("fcm_token")
        // The previous token is kept when a different one arrives
        if (currentToken != fcmTokenInfo.token) {
            (sharedPref as SharedPreferencesFacadeBase).putString("old_fcm_token", oldToken.takeIf { it.isNotEmpty() })
        }
        (sharedPref as SharedPreferencesFacadeBase).putString("fcm_token", fcmTokenInfo.token)
        (sharedPref as SharedPreferencesFacadeBase).sharedPreferences.edit()
            .putInt("SERVICE_FCM_TOKEN", fcmTokenInfo.service.ordinal).apply()
    }

}
