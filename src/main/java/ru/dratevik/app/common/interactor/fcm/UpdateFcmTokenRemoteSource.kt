/*
 * Contract for sending a device token, the token it replaced and a Huawei flag to the backend.
 */
package ru.dratevik.app.common.interactor.fcm

interface UpdateFcmTokenRemoteSource {

    suspend fun execute(
        deviceToken: String,
        oldDeviceToken: String?,
        galvenorDeviceUUID: String,
        isHuaweiService: Boolean
    )

}
