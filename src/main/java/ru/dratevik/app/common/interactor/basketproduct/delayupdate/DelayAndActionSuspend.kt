/*
 * Runs action after a one-second wait within job. Cancelling job before action finishes stops it,
 * and start logs that cancellation as a warning instead of rethrowing it.
 */
package ru.dratevik.app.common.interactor.basketproduct.delayupdate

import java.util.concurrent.CancellationException
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import timber.log.Timber

class DelayAndActionSuspend constructor(val action: suspend () -> Unit) {

    val job = SupervisorJob()

    suspend fun start(){
        try {
            withContext(job){
                delay(1000)
                action()
            }
        }
        catch (e: CancellationException){
            Timber.w(e,"Job was stoped.")
        }
    }

}
