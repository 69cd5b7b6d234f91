/*
 * Contract for scheduling a background sync, flagged as auth-triggered or not.
 */
package ru.dratevik.app.common.work.sync

interface StartSyncWorkerInteractor {
    fun enqueueSyncWork(isAuthSync: Boolean)
}
