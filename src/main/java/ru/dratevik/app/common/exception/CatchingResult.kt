/*
 * Each helper runs a block, catches any Exception, logs it to Timber at info level and returns
 * what onError returns; Errors pass through.
 */
package ru.dratevik.app.common.exception

import timber.log.Timber

inline fun tryRun(run: () -> Unit, onError: (Exception) -> Unit) {
    return try {
        run()
    } catch (e: Exception) {
        Timber.i(e, "tryRunError")
        onError(e)
    }
}

inline fun <T> tryRunOrDefault(run: () -> T, onError: (Exception) -> T): T {
    return try {
        run()
    } catch (e: Exception) {
        Timber.i(e, "tryRunOrDefaultError")
        onError(e)
    }
}

suspend inline fun <T> tryRunOrDefaultSuspend(
    crossinline onError: suspend (Exception) -> T,
    crossinline block: suspend () -> T,
): T {
    return try {
        block()
    } catch (e: Exception) {
        // CancellationException is an Exception, so a cancelled block reaches onError here rather
        // than propagating.
        Timber.i(e, "tryRunOrDefaultSuspendError")
        onError(e)
    }
}

suspend inline fun tryRunSuspend(
    crossinline onError: suspend (Exception) -> Unit,
    crossinline block: suspend () -> Unit,
) {
    return try {
        block()
    } catch (e: Exception) {
        // Same catch as in the suspend variant above, logged with the same message as tryRun.
        Timber.i(e, "tryRunError")
        onError(e)
    }
}
