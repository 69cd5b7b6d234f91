/*
 * Runs StartSyncWorkerInteractorBase against a WorkManager set up with a single-thread executor
 * and a factory that builds SyncWork around a recording interactor. Each sync call appends its
 * skipSearchHints flag to syncCalls, and syncFails makes the call throw. The test polls WorkInfo
 * by tag to see one run succeed and a failing run be re-enqueued.
 */
package ru.dratevik.app.common.work.sync

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.dratevik.app.common.work.sync.interactor.SyncUserDataInteractor
import ru.dratevik.app.dropEarlierWorkManager

/** The sync is scheduled through the app's own interactor and run by WorkManager. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SyncWorkTest {

    /**
     * Appended to on the WorkManager thread and read on the test thread, hence a thread-safe list.
     */
    private val syncCalls = CopyOnWriteArrayList<Boolean>()

    /**
     * Volatile so the worker thread sees the test thread switch it to failing.
     */
    @Volatile
    private var syncFails = false

    private fun startWorkManager(): WorkManager {
        val context: Context = ApplicationProvider.getApplicationContext()
        val sync = object : SyncUserDataInteractor {
            override suspend fun invoke(skipSearchHints: Boolean) {
                // Records the flag before failing, so a failed attempt still shows in syncCalls.
                syncCalls += skipSearchHints
                if (syncFails) error("offline")
            }
        }
        // One thread runs both the workers and WorkManager's own tasks.
        val executor = Executors.newSingleThreadExecutor()
        // WorkManager.initialize throws if an instance is already set up in the process, so one
        // left from an earlier test is dropped first.
        dropEarlierWorkManager()
        WorkManager.initialize(
            context,
            Configuration.Builder()
                .setExecutor(executor)
                .setTaskExecutor(executor)
                .setWorkerFactory(object : WorkerFactory() {
                    // Ignores the requested class name. Any worker WorkManager asks for is a
                    // SyncWork with the recording interactor.
                    override fun createWorker(
                        appContext: Context,
                        workerClassName: String,
                        workerParameters: WorkerParameters,
                    ): ListenableWorker = SyncWork(appContext, workerParameters, sync)
                })
                .build(),
        )
        return WorkManager.getInstance(context)
    }

    /**
     * Polls up to 200 times, 25 ms apart (about five seconds of sleeping), for the first WorkInfo
     * tagged WORK_SYNC_TAG that satisfies until. It throws if none does.
     */
    private fun awaitSyncWork(workManager: WorkManager, until: (WorkInfo) -> Boolean): WorkInfo {
        repeat(200) {
            // Runs the main-looper tasks queued so far, so work posted there moves on between
            // polls.
            shadowOf(Looper.getMainLooper()).idle()
            // get() blocks on the query. Every sync enqueued so far shares this tag, so until must
            // tell the runs apart.
            val info = workManager.getWorkInfosByTag("WORK_SYNC_TAG").get().firstOrNull(until)
            if (info != null) return info
            Thread.sleep(25)
        }
        error("sync work did not get there")
    }

    @Test
    fun scheduledSyncRunsWithTheAuthFlagAndIsRetriedWhenItFails() {
        val workManager = startWorkManager()
        val scheduler = StartSyncWorkerInteractorBase(workManager)

        scheduler.enqueueSyncWork(isAuthSync = true)
        // isFinished covers succeeded, failed and cancelled, so the exact state is asserted next.
        val done = awaitSyncWork(workManager) { it.state.isFinished }
        assertEquals(WorkInfo.State.SUCCEEDED, done.state)
        // isAuthSync = true reached the interactor as skipSearchHints = true.
        assertEquals(listOf(true), syncCalls)

        syncFails = true
        scheduler.enqueueSyncWork(isAuthSync = false)
        // A failed run that is retried goes back to ENQUEUED with its attempt count raised. The
        // first run's SUCCEEDED info never matches this condition.
        val retried = awaitSyncWork(workManager) {
            it.state == WorkInfo.State.ENQUEUED && it.runAttemptCount > 0
        }
        // Exactly one attempt ran before the retry wait.
        assertEquals(1, retried.runAttemptCount)
        // The second run passed false.
        assertEquals(listOf(true, false), syncCalls)
    }
}
