/*
 * Schedules one SyncWork run through WorkManager and hands it the auth flag, cancelling earlier
 * syncs that share its tag.
 */
package ru.dratevik.app.common.work.sync

import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import javax.inject.Inject

class StartSyncWorkerInteractorBase @Inject constructor(
    private val workManager: WorkManager
) : StartSyncWorkerInteractor {

    override fun enqueueSyncWork(isAuthSync: Boolean) {
        // Cancelling by tag first lets the new request supersede earlier tagged ones.
        workManager.cancelAllWorkByTag("WORK_SYNC_TAG")


        // SyncWork reads this key back and falls back to false if it is absent.
        val inputData = workDataOf(
            "SYNC_WORK_IS_AUTH_SYNC" to isAuthSync
        )

        val workRequest = OneTimeWorkRequestBuilder<SyncWork>()
            .addTag("WORK_SYNC_TAG")
            .setInputData(inputData)
            .build()

        workManager.enqueue(workRequest)
    }
}
