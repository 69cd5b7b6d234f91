/*
 * Write side of push-token storage: saves a token with its service type.
 */
package ru.dratevik.app.common.interactor.fcm

import ru.dratevik.app.common.network.common.updatefcm.FcmTokenInfo

interface SetFcmTokenLocalSource {
    fun saveFcmTokenInfo(fcmTokenInfo: FcmTokenInfo)
}
