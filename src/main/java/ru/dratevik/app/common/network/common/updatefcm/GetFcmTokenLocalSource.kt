/*
 * Synchronous source of FCM token info, which the updater reads before trying the suspend helper.
 */
package ru.dratevik.app.common.network.common.updatefcm

interface GetFcmTokenLocalSource {
    fun getFcmTokenInfo(): FcmTokenInfo
}
