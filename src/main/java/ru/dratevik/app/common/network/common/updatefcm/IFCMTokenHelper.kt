/*
 * Suspend fetch of FCM token info; a null result makes the updater stop without logging.
 */
package ru.dratevik.app.common.network.common.updatefcm

interface IFCMTokenHelper {
    suspend fun getFcmToken(): FcmTokenInfo?
}
