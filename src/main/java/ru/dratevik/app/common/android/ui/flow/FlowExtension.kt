/*
 * Provides lifecycle-aware flow collectors. Each one launches in the owner's lifecycleScope and
 * calls repeatOnLifecycle, so the flow is collected afresh whenever the owner reaches the given
 * state. Collection is cancelled when the owner drops below that state. Exceptions are caught
 * inside the repeated block and logged through Timber. Cancellation is logged at info level and
 * other failures at error level. A failure therefore ends only the current round, and collection
 * resumes on the next entry into the state.
 */
package ru.dratevik.app.common.android.ui.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import timber.log.Timber

/**
 * With CREATED, collection keeps running while the owner is stopped and ends only on destroy.
 */
fun <T> Flow<T>.launchWhenCreated(
    lifecycleOwner: LifecycleOwner,
    emit: (T) -> Unit
) = lifecycleOwner.lifecycleScope.launch {
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        try {
            this@launchWhenCreated.collect { emit.invoke(it) }
        } catch (ex: CancellationException) {
            Timber.i(ex, "Coroutine was stoped.")
        } catch (ex: Throwable) {
            Timber.e(ex, ex.message)
        }
    }
}

/**
 * Cancelling the returned Job stops the repetition entirely. Without that, it ends when the
 * lifecycleScope is destroyed.
 */
fun <T> Flow<T>.launchWhenResume(
    owner: LifecycleOwner,
    handler: (T) -> Unit
): Job =
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            try {
                this@launchWhenResume.collect { uiState -> handler(uiState) }
            } catch (ex: CancellationException) {
                Timber.i(ex, "Coroutine was stoped.")
            } catch (ex: Throwable) {
                Timber.e(ex, ex.message)
            }
        }
    }

/**
 * Collection pauses after onStop and restarts from a new collect after the next onStart.
 */
fun <T> Flow<T>.launchWhenStarted(
    owner: LifecycleOwner,
    callback: (T) -> Unit
) =
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            try {
                this@launchWhenStarted.collect { callback(it) }
            } catch (ex: CancellationException) {
                Timber.i(ex, "Coroutine was stoped.")
            } catch (ex: Throwable) {
                Timber.e(ex, ex.message)
            }
        }
    }

/**
 * Collects while [owner] is at least STARTED, like launchWhenStarted.
 */
fun <T> Flow<T>.observeFlow(owner: LifecycleOwner, action: (T) -> Unit): Job =
    launchWhenStarted(owner, action)
