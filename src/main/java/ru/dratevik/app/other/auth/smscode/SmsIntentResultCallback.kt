/*
 * Reads the SMS message from a returned activity result under the helper's key and passes it,
 * possibly null, to the view model's setCodeFromMessage.
 */
package ru.dratevik.app.other.auth.smscode

import android.app.Activity

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import ru.dratevik.app.presentation.auth.smscode.helper.AuthSmsHelper

class SmsIntentResultCallback(private val fragment: AuthSmsCodeFragment) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // Results other than RESULT_OK are ignored, and so is an OK result that carries no Intent.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data ?: return
            val message = data.getStringExtra((fragment.authSmsHelper as AuthSmsHelper).getSmsMessageKey())
            with(fragment) {
                viewModel.setCodeFromMessage(message)
            }
        }
    }
}
