/*
 * Runs each submitted task at once, on the calling thread.
 */
package ru.dratevik.app.common.android.framework.location

import java.util.concurrent.Executor

internal object DirectExecutor : Executor {
    override fun execute(r: Runnable) {
        r.run()
    }
}
