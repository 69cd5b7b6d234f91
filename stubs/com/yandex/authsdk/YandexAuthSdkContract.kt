// Stand-in for Yandex AuthSDK 3 (only the older 2.x API is served): with no Yandex sign-in here, a
// sign-in answers Cancelled unless a test has set its result with YandexAuthSdkContract.setResult.
package com.yandex.authsdk

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/** Answers at once, without starting any activity. */
class YandexAuthSdkContract(private val options: YandexAuthOptions) :
    ActivityResultContract<YandexAuthLoginOptions, YandexAuthResult>() {

    override fun createIntent(context: Context, input: YandexAuthLoginOptions): Intent = Intent()

    override fun getSynchronousResult(context: Context, input: YandexAuthLoginOptions): SynchronousResult<YandexAuthResult> =
        SynchronousResult(takeResult())

    override fun parseResult(resultCode: Int, intent: Intent?): YandexAuthResult = takeResult()

    companion object {
        private var result: YandexAuthResult? = null

        /** The answer of the next sign-in (then Cancelled again); for tests. */
        @JvmStatic
        fun setResult(next: YandexAuthResult) {
            synchronized(this) { result = next }
        }

        private fun takeResult(): YandexAuthResult = synchronized(this) {
            (result ?: YandexAuthResult.Cancelled).also { result = null }
        }
    }
}
