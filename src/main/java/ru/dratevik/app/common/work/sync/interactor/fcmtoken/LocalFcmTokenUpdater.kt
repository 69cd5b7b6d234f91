package ru.dratevik.app.common.work.sync.interactor.fcmtoken

/**
 * Class responsible for updating local struct about
 * fcm token
 */
internal interface LocalFcmTokenUpdater {
    suspend fun updateToken()
}
