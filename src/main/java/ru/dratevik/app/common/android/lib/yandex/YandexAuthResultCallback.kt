/*
 * Maps each YandexAuthResult from the login activity to a YandexResult and hands it to the owner's
 * pending callback. If no callback is pending, the result is dropped and nothing is resumed. For
 * example, a result that arrives with no authorize call waiting is discarded.
 */
package ru.dratevik.app.common.android.lib.yandex

import androidx.activity.result.ActivityResultCallback
import com.yandex.authsdk.YandexAuthResult

class YandexAuthResultCallback(
    private val owner: GetYandexAuthTokenBase
) : ActivityResultCallback<YandexAuthResult> {

    override fun onActivityResult(yandexAuthResult: YandexAuthResult) {
        @Suppress("UnnecessaryVariable")
        when (val result = yandexAuthResult) {
            is YandexAuthResult.Failure -> {
                val callback = owner.pendingCallback ?: return
                result.exception.message
                callback(YandexResult.Error())
            }
            YandexAuthResult.Cancelled -> {
                val callback = owner.pendingCallback ?: return
                callback(YandexResult.Cancelled)
            }

            is YandexAuthResult.Success -> {
                val callback = owner.pendingCallback ?: return
                // Only the token's string value is passed on.
                callback(YandexResult.Successes(result.token.value))
            }
        }
    }
}
