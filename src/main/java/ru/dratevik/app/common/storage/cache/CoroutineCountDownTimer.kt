/*
 * Counts down on its own coroutine scope and tells the subclass the time left once per minute.
 * start and cancel each launch an undispatched coroutine that takes one shared mutex before it
 * reads or replaces the single job, so requests apply in the order they are made. start is ignored
 * while a countdown is still running.
 */
package ru.dratevik.app.common.storage.cache

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class CoroutineCountDownTimer(coroutineDispatcher: CoroutineDispatcher, val timeMills: Long) {

    /**
     * SupervisorJob keeps the scope alive if one countdown fails, so later starts can still
     * launch.
     */
    private val scope: CoroutineScope = CoroutineScope(coroutineDispatcher + SupervisorJob())
    private var job: Job? = null
    private val mutex = Mutex()

    fun start() {
        scope.launch(start = CoroutineStart.UNDISPATCHED) { mutex.withLock {
            if (job?.isActive == true) {
                return@launch
            }
            job = scope.launch {
                var millisecondsLeft = timeMills
                while (millisecondsLeft > 0) {
                    delay(TIMER_STEP)
                    millisecondsLeft -= TIMER_STEP
                    onTick(millisecondsLeft)
                }
                // After the loop, 0 is reported again: 600000 ms ticks 540000 down to 0, then 0
                // once more.
                onTick(0)
                onFinish()
                cancel()
            }
        } }
    }

    fun cancel() {
        scope.launch(start = CoroutineStart.UNDISPATCHED) { mutex.withLock {
            if (job?.isCancelled == true) {
                return@launch
            }
            job?.cancelAndJoin()
            job = null
        } }
    }

    abstract fun onTick(remainingTimeETA: Long)

    abstract fun onFinish()

    companion object {
        const val TIMER_STEP = 60 * 1000L
    }
}
