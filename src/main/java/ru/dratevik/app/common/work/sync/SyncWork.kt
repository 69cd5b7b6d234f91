/*
 * Runs the user-data sync as a coroutine worker. It reads the auth flag from its input data, calls
 * the interactor, and returns success. If the run throws, it logs the error and returns retry.
 */
package ru.dratevik.app.common.work.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import ru.dratevik.app.common.exception.tryRunOrDefaultSuspend
import ru.dratevik.app.common.work.sync.interactor.SyncUserDataInteractor
import timber.log.Timber

class SyncWork(
    context: Context,
    params: WorkerParameters,
    private val syncUserDataInteractor: SyncUserDataInteractor
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result =
        tryRunOrDefaultSuspend({ throwable ->
            val exception = Exception(throwable)
            Timber.i(exception, exception.message.orEmpty())
            // Any failure asks WorkManager to run the work again later under its backoff policy.
            Result.retry()
        }) {

            val isAuthSync = inputData.getBoolean("SYNC_WORK_IS_AUTH_SYNC", false)

            // The auth flag is passed as the interactor's skipSearchHints argument.
            syncUserDataInteractor(isAuthSync)

            // Reached only when the sync returns without throwing.
            Result.success()
        }
}
