package ru.dratevik.app.home.interactor.enablenotification

/**
 * Opens the enable-notification dialog and suspends, so callers need a coroutine.
 */
interface CheckAndOpenEnableNotificationDialogRouter{
    suspend fun openDialog()
}
