/*
 * Keeps the push token, the token it replaced and the service type in shared preferences, and
 * serves both the read and write token contracts. The service type is stored as its ServiceType
 * ordinal and read back by indexing the entries. When nothing is stored, the default 0 gives the
 * first entry. Reordering the ServiceType entries would change how stored values are read.
 */
package ru.dratevik.app.common.interactor.fcm.datasource

import ru.dratevik.app.common.android.lib.service.ServiceType
import ru.dratevik.app.common.interactor.fcm.SetFcmTokenLocalSource
import ru.dratevik.app.common.network.common.updatefcm.FcmTokenInfo
import ru.dratevik.app.common.network.common.updatefcm.GetFcmTokenLocalSource
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacade
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacadeBase
import ru.dratevik.app.common.storage.sharedpreferences.getString

class FcmTokenLocalSourceImpl(
    val sharedPref: SharedPreferencesFacade
) : SetFcmTokenLocalSource, GetFcmTokenLocalSource {

    private companion object {
        const val FCM_TOKEN = "fcm_token"
        const val OLD_FCM_TOKEN = "old_fcm_token"
        const val SERVICE_FCM_TOKEN = "SERVICE_FCM_TOKEN"
    }

    override fun getFcmTokenInfo(): FcmTokenInfo {
        return FcmTokenInfo(
            token = sharedPref.getString(FCM_TOKEN),
            type = ServiceType.entries[
                (sharedPref as SharedPreferencesFacadeBase).sharedPref.getInt(SERVICE_FCM_TOKEN, 0)
            ]
        )
    }

    override fun saveFcmTokenInfo(fcmTokenInfo: FcmTokenInfo) {
        // Both reads use the same key, so each holds the stored token from before this save.
        val oldToken = sharedPref.getString(FCM_TOKEN)
        val currentToken = sharedPref.getString(FCM_TOKEN)
        val newToken = fcmTokenInfo.token
        // Keep the replaced token so that it can be sent along with the next update
        if (currentToken != newToken) {
            (sharedPref as SharedPreferencesFacadeBase).putString2(OLD_FCM_TOKEN, oldToken.ifEmpty { null })
        }
        val base = sharedPref as SharedPreferencesFacadeBase
        base.putString2(FCM_TOKEN, newToken)
        // apply() writes asynchronously, so a read right after this may briefly see the old type
        // on disk, though the in-memory preferences already have it.
        base.sharedPref.edit().putInt(SERVICE_FCM_TOKEN, fcmTokenInfo.type.ordinal).apply()
    }

}
