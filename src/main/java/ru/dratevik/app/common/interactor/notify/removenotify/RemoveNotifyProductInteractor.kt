/*
 * Declares a suspending request to remove a notification, given its id as a String.
 */
package ru.dratevik.app.common.interactor.notify.removenotify

interface RemoveNotifyProductInteractor {
    suspend fun removeNotify(notifyId: String)
}
