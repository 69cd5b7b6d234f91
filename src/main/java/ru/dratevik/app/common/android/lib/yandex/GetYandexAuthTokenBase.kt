/*
 * Turns the Yandex auth SDK's activity-result flow into a suspending call. authorize stores a
 * one-shot callback in pendingCallback, launches the login activity and suspends. When the result
 * arrives, YandexAuthResultCallback reads that field and invokes it, which clears the field and
 * resumes the caller.
 */
package ru.dratevik.app.common.android.lib.yandex

import androidx.activity.result.ActivityResultRegistry
import com.yandex.authsdk.YandexAuthLoginOptions
import com.yandex.authsdk.YandexAuthSdkContract
import com.yandex.authsdk.YandexAuthSdkImpl
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GetYandexAuthTokenBase(
    yandexAuthSdk: YandexAuthSdkImpl,
    registry: ActivityResultRegistry
) : GetYandexAuthToken {

    private val launcher = registry.register(
        "YANDEX_RESULT",
        YandexAuthSdkContract(yandexAuthSdk.options),
        YandexAuthResultCallback(this)
    )

    var pendingCallback: ((YandexResult) -> Unit)? = null

    override suspend fun authorize(): YandexResult {
        // A second call made while a login is still pending throws instead of replacing the
        // waiting callback.
        if (pendingCallback != null) {
            throw IllegalStateException("Предыдущий запрос ещё не завершён!")
        }
        return suspendCoroutine { continuation ->
            pendingCallback = { result ->
                pendingCallback = null
                continuation.resume(result)
            }
            // The launch comes after pendingCallback is set, so the result handler can find it.
            launcher.launch(YandexAuthLoginOptions())
        }
    }
}
