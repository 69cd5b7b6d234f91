package ru.dratevik.app.common.android.framework.location

import com.huawei.hmf.tasks.Task
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T> Task<T>.await(): T {
    if (isComplete)
        return when {

            // The exception is checked before isCanceled, so a failed task always throws its own exception.
            exception != null -> throw exception!!

            isCanceled -> throw CancellationException("Task $this was cancelled normally.")

            else -> result as T
        }
    // A task that is already complete returns above without suspending. DirectExecutor runs the
    // listener on whichever thread completes the task.
    return suspendCancellableCoroutine { cancellableContinuation ->
        addOnCompleteListener(DirectExecutor) {
            when {
                // When isCanceled is true, the continuation is cancelled and the caller gets
                // CancellationException.
                it.exception != null -> cancellableContinuation.resumeWithException(it.exception!!)
                it.isCanceled -> cancellableContinuation.cancel()
                else -> cancellableContinuation.resume(
                    it.result as T,
                )
            }
        }
    }
}
