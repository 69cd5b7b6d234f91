/*
 * Turns an activity-result launch into a suspend call: the callback registered with the registry
 * resumes the waiting coroutine with the result. Only one request may be pending at a time.
 */
package ru.dratevik.app.common.android.framework.location.userlocationmanager.request

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class RequestActivityResult<O, T>(
    registry: ActivityResultRegistry,
    contract: ActivityResultContract<O, T>,
    key: String
) {
    private val launcher =
        registry.register(
            key,
            contract,
            ActivityResultCallback<T>(::onResult)
        )

    private var resultCallback: ((T) -> Unit)? = null

    private fun onResult(t: T) {
        resultCallback?.invoke(t)
    }

    suspend fun requestResult(input: O): T = suspendCoroutine { continuation ->
        resultCallback?.also { throw IllegalStateException("Предыдущий запрос ещё не завершён!") }
        resultCallback = {
            resultCallback = null
            continuation.resume(it)
        }
        launcher.launch(input)
    }
}
